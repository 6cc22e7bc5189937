/*
 * Round-trips a catalogue through the XML persistence of a MultimediaManager. setUp creates an
 * empty temporary file and tearDown deletes it. Each test points the persistence at the file with
 * setSupport before calling save or load.
 */
package logic;

import java.io.File;
import java.io.FileOutputStream;

import junit.framework.TestCase;

import multimedia.Divx;
import multimedia.MultimediaItem;

public class XMLPersistanceTest extends TestCase {
    private File file;

    protected void setUp() throws Exception {
        file = File.createTempFile("catalogue", ".xml");
    }

    protected void tearDown() {
        file.delete();
    }

    /**
     * The names carry a non-ASCII letter and the XML characters & and <, which must come back
     * unchanged. Load must replace the item already present, not append to it.
     */
    public void testSaveThenLoadReplacesTheList() throws Exception {
        MultimediaManager saved = new MultimediaManager();
        saved.getPersistance().setSupport(file.getPath());
        Divx burned = new Divx("La vita è bella", 700);
        burned.setBurned(true);
        saved.addMultimedia(burned);
        saved.addMultimedia(new Divx("Tom & Jerry <1>", 1200));
        saved.getPersistance().save(saved);

        MultimediaManager loaded = new MultimediaManager();
        loaded.addMultimedia(new Divx("dropped on load", 1));
        loaded.getPersistance().setSupport(file.getPath());
        loaded.getPersistance().load(loaded);

        assertEquals(2, loaded.size());
        // The burned flag survives as true for one item and false for the other, in the saved
        // order.
        assertItem(loaded.getElementAt(0), "La vita è bella", 700, true);
        assertItem(loaded.getElementAt(1), "Tom & Jerry <1>", 1200, false);
    }

    /**
     * A divx element with a title and a burned flag but no size element is written by hand.
     */
    public void testDivxWithoutSizeThrows() throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        out.write("<multimedias><divx><title>a</title><burned>0</burned></divx></multimedias>".getBytes("UTF-8"));
        out.close();
        MultimediaManager manager = new MultimediaManager();
        manager.getPersistance().setSupport(file.getPath());
        try {
            manager.getPersistance().load(manager);
            fail("a divx without size must not load");
        } catch (Exception expected) {
            // The failed load leaves the manager holding nothing.
            assertEquals(0, manager.size());
        }
    }

    /**
     * The file from createTempFile is empty, which no XML parser accepts.
     */
    public void testFileThatIsNotXmlThrowsAndKeepsTheList() throws Exception {
        MultimediaManager manager = new MultimediaManager();
        manager.addMultimedia(new Divx("kept", 1));
        manager.getPersistance().setSupport(file.getPath());
        try {
            manager.getPersistance().load(manager);
            fail("an empty file is not XML and must not load");
        } catch (Exception expected) {
            // The item added before the failed load is still there.
            assertEquals(1, manager.size());
        }
    }

    private void assertItem(MultimediaItem m, String name, int size, boolean burned) {
        assertEquals(name, m.getName());
        assertEquals(size, m.getSize());
        assertEquals(burned, m.isBurned());
    }
}
