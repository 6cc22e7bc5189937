/*
 * Runs each action of a real MainWindow through its menus and checks what the three tabs' table
 * models and the statistics label show afterwards. setUp finds the tabbed pane and attaches a
 * listener to each tab's model that counts change events into changes. A test calls run, which
 * queues the menu click on the event thread and resets the counts. It then answers any dialog the
 * action opens from the test thread with answer or the file chooser, and only then waits on the
 * returned latch, because the click does not return while a modal dialog is open.
 */
package gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

import multimedia.Divx;

/**
 * Drives the actions through the window's menus, answering their dialogs. Needs a display.
 */
public class MainWindowTest extends TestCase {
    /**
     * Tab indices in the order the titles are asserted at start: 0 Unburned, 1 Burned, 2 All.
     */
    private static final int UNBURNED = 0, BURNED = 1, ALL = 2;

    private MainWindow window;
    private JTabbedPane tabs;
    /** change events each tab's model has sent since the last reset */
    private int[] changes = new int[3];

    protected void setUp() throws Exception {
        window = new MainWindow();
        tabs = (JTabbedPane) find(window.getContentPane(), JTabbedPane.class);
        for (int i = 0; i < 3; i++) {
            // A copy of i for the lambda, which can only capture an effectively final local; the
            // listener reads the changes field at each event, so it counts into whichever array
            // run last installed.
            int tab = i;
            model(i).addTableModelListener(e -> changes[tab]++);
        }
    }

    protected void tearDown() throws Exception {
        window.dispose();
    }

    /**
     * A null menu item, which menu prints as "-", is the separator between the knapsack entries
     * and the burned entries.
     */
    public void testStartShowsTabsMenusAndStatistics() {
        assertEquals("Unburned", tabs.getTitleAt(0));
        assertEquals("Burned", tabs.getTitleAt(1));
        assertEquals("All", tabs.getTitleAt(2));
        JMenuBar mb = window.getJMenuBar();
        assertEquals("File: Open xml data, Save xml data, Quit", menu(mb.getMenu(0)));
        assertEquals("Actions: Add file, Add item, Delete item, Solve Knapsack, Solve Knapsack (DVD), -, Set burned, Set not burned",
                menu(mb.getMenu(1)));
        assertEquals("?: About...", menu(mb.getMenu(2)));
        assertEquals("number of files: 0, total size: 0, average size: 0", statistics());
    }

    /**
     * Add item asks three questions in turn: name, size, then a yes/no option; as asserted, NO
     * puts "b" on Burned and YES puts "a" on Unburned.
     */
    public void testAddItemReachesEveryTabInNameOrder() throws Exception {
        CountDownLatch done = run("Add item");
        answer("b", null);
        answer("5", null);
        answer(null, JOptionPane.NO_OPTION);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        done = run("Add item");
        answer("a", null);
        answer("3", null);
        answer(null, JOptionPane.YES_OPTION);
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertEveryTabChanged();
        assertEquals("b", model(BURNED).obtainItem(0).getName());
        assertEquals("a", model(UNBURNED).obtainItem(0).getName());
        assertEquals(2, model(ALL).getRowCount());
        assertEquals("a", model(ALL).getValueAt(0, 1));
        // Two files of 5 and 3 give a total of 8 and an average of 8 / 2 = 4.
        assertEquals("number of files: 2, total size: 8, average size: 4", statistics());
    }

    /**
     * Only the 3,500,000-byte file is expected to become an item, with size 4; the empty one is
     * not listed, and the item lands on Unburned although Burned is the selected tab.
     */
    public void testAddFileReachesEveryTab() throws Exception {
        File big = File.createTempFile("movie", ".avi");
        File small = File.createTempFile("small", ".avi");
        RandomAccessFile raf = new RandomAccessFile(big, "rw");
        raf.setLength(3500000);
        raf.close();
        tabs.setSelectedIndex(BURNED);
        CountDownLatch done = run("Add file");
        JFileChooser fc = (JFileChooser) find(dialog(), JFileChooser.class);
        File[] files = {big, small};
        SwingUtilities.invokeAndWait(() -> {
            fc.setSelectedFiles(files);
            fc.approveSelection();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The temp files are deleted only after the latch opens, so the action has read their
        // lengths.
        big.delete();
        small.delete();

        assertEveryTabChanged();
        assertEquals(1, model(ALL).getRowCount());
        assertEquals(big.getName(), model(UNBURNED).obtainItem(0).getName());
        assertEquals(4, model(UNBURNED).obtainItem(0).getSize());
    }

    /**
     * Items added straight to the manager reach the tables only through fireAllDataChanged, which
     * must come before selecting a row.
     */
    public void testDeleteOnAFilteredTabRemovesTheSelectedItem() throws Exception {
        Divx kept = new Divx("a", 1);
        Divx deleted = new Divx("c", 3);
        deleted.setBurned(true);
        window.getMultimediaManager().addMultimedia(kept);
        window.getMultimediaManager().addMultimedia(new Divx("b", 2));
        window.getMultimediaManager().addMultimedia(deleted);
        window.fireAllDataChanged();
        // Row 0 of Burned is "c", the only burned item, so the selection has to be mapped through
        // the filtered tab to reach it.
        select(BURNED, 0);
        assertTrue(window.getSelectedElements().contains(deleted));

        assertTrue(run("Delete item").await(10, TimeUnit.SECONDS));

        assertEveryTabChanged();
        assertEquals(2, model(ALL).getRowCount());
        assertEquals(0, model(BURNED).getRowCount());
        assertSame(kept, model(ALL).obtainItem(0));
    }

    public void testSetBurnedAndNotBurnedMoveItemsBetweenTabs() throws Exception {
        Divx d = new Divx("b", 2);
        window.getMultimediaManager().addMultimedia(new Divx("a", 1));
        window.getMultimediaManager().addMultimedia(d);
        window.fireAllDataChanged();

        // Unburned sorts "a" then "b", so row 1 is d.
        select(UNBURNED, 1);
        assertTrue(run("Set burned").await(10, TimeUnit.SECONDS));
        assertEveryTabChanged();
        assertSame(d, model(BURNED).obtainItem(0));
        assertEquals(1, model(UNBURNED).getRowCount());

        select(BURNED, 0);
        assertTrue(run("Set not burned").await(10, TimeUnit.SECONDS));
        assertEquals(0, model(BURNED).getRowCount());
        // Back on Unburned, d sorts after "a" again, at index 1.
        assertSame(d, model(UNBURNED).obtainItem(1));
    }

    private MultimediaTableModel model(int tab) {
        return (MultimediaTableModel) table(tab).getModel();
    }

    /**
     * Each tab holds a scroll pane whose viewport view is the MediaTable.
     */
    private MediaTable table(int tab) {
        return (MediaTable) ((JScrollPane) tabs.getComponentAt(tab)).getViewport().getView();
    }

    private void select(int tab, int row) throws Exception {
        // Done with invokeAndWait so the selection is in place before the next menu click is
        // queued.
        SwingUtilities.invokeAndWait(() -> {
            tabs.setSelectedIndex(tab);
            table(tab).setRowSelectionInterval(row, row);
        });
    }

    private void assertEveryTabChanged() {
        for (int i = 0; i < 3; i++)
            assertTrue("tab " + tabs.getTitleAt(i) + " was not told of the change", changes[i] > 0);
    }

    private String statistics() {
        return ((JLabel) window.getContentPane().getComponent(1)).getText();
    }

    /**
     * Builds "Title: item, item" with "-" for separators, the form the start test compares.
     */
    private static String menu(JMenu m) {
        String s = m.getText() + ":";
        for (int i = 0; i < m.getItemCount(); i++)
            s += (i == 0 ? " " : ", ") + (m.getItem(i) == null ? "-" : m.getItem(i).getText());
        return s;
    }

    /** Clicks the menu entry on the event thread; the latch opens when its action has returned. */
    private CountDownLatch run(String entry) {
        CountDownLatch done = new CountDownLatch(1);
        JMenuBar mb = window.getJMenuBar();
        for (int i = 0; i < mb.getMenuCount(); i++)
            for (int j = 0; j < mb.getMenu(i).getItemCount(); j++)
                if (mb.getMenu(i).getItem(j) != null && mb.getMenu(i).getItem(j).getText().equals(entry)) {
                    JMenuItem item = mb.getMenu(i).getItem(j);
                    // invokeLater rather than invokeAndWait: the click may open a modal dialog,
                    // and the test thread must stay free to answer it; the latch opens once
                    // doClick returns.
                    SwingUtilities.invokeLater(() -> {
                        item.doClick(0);
                        done.countDown();
                    });
                    // Fresh counts, so assertEveryTabChanged judges only this action.
                    changes = new int[3];
                    return done;
                }
        // A mistyped or missing entry fails the test at once instead of waiting on a latch that
        // never opens.
        throw new AssertionError("no menu entry " + entry);
    }

    /** Answers the option pane that is showing: an input text, or a button's value. */
    private void answer(Object input, Object value) throws Exception {
        // dialog() waits until the action's option pane is showing.
        JOptionPane pane = (JOptionPane) find(dialog(), JOptionPane.class);
        SwingUtilities.invokeAndWait(() -> {
            if (input != null)
                pane.setInputValue(input);
            // Setting the value closes the pane; a plain input dialog is confirmed with OK_OPTION.
            pane.setValue(value != null ? value : JOptionPane.OK_OPTION);
        });
    }

    private static Container dialog() throws Exception {
        // Polls up to 200 times at 50 ms, about ten seconds, for any showing JDialog.
        for (int tries = 0; tries < 200; tries++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing())
                    return (Container) w;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog showed");
    }

    /**
     * Depth-first search that returns the first matching component in child order, or null when
     * none matches.
     */
    private static Component find(Container c, Class type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                return child;
            if (child instanceof Container) {
                Component found = find((Container) child, type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
