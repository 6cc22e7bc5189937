/*
 * Edits and inspects table models built straight on a MultimediaManager, without a window: cell
 * edits change the item, and column classes are known even when no rows exist.
 */
package gui;

import junit.framework.TestCase;

import logic.MultimediaManager;

import multimedia.Divx;

public class MultimediaTableModelTest extends TestCase {
    public void testEditRenamesAndResizesAndIgnoresANonIntegerSize() {
        MultimediaManager manager = new MultimediaManager();
        Divx d = new Divx("old", 10);
        manager.addMultimedia(d);
        MultimediaTableModel model = new AllTableModel(manager);

        model.setValueAt("new", 0, 1);
        model.setValueAt("20", 0, 2);
        // "lots" is not an integer, so the size set by the previous edit stays at 20.
        model.setValueAt("lots", 0, 2);

        assertEquals("new", model.getValueAt(0, 1));
        assertEquals("20", model.getValueAt(0, 2));
    }

    public void testColumnClassesWithoutRows() {
        MultimediaManager manager = new MultimediaManager();
        // The manager is empty, yet column 3 still reports Boolean.
        assertEquals(Boolean.class, new AllTableModel(manager).getColumnClass(3));
        manager.addMultimedia(new Divx("unburned", 10));
        // The only item is unburned, so the burned-only model has no rows, and column 0 must still
        // be Integer.
        assertEquals(Integer.class, new OnlyBurnedTableModel(manager).getColumnClass(0));
    }
}
