/*
 * Builds the main frame around one shared MultimediaManager. Three tabs (Unburned, Burned, All)
 * each hold a MediaTable with a model that filters that same manager. The menu actions read and
 * change the data only through this window: they take the visible tab's selection or model, act on
 * the manager, then call fireAllDataChanged and updateStats. Those calls redraw every view,
 * because a change made through one tab can move an item between the other tabs' filtered rows.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import logic.MultimediaManager;

public class MainWindow extends JFrame {

    /**
     * nome del programma, per i posteri
     */
    public static final String PROGRAM_NAME = "FileMixture 0.2";

    /**
     * TUTTI i multimedia possibili
     */
    private MultimediaManager multimediaManager = new MultimediaManager();

    /**
     * livello in cui sono presenti le statistiche
     */
    private JLabel stats;

    /**
     * pannello di tipo JTabbedPane nel quale sono poste le tre tabelle
     */
    private JTabbedPane tabbedPane;

    /**
     * costruttore
     */
    public MainWindow() {
        super(PROGRAM_NAME);
        setSize(600, 500);
        JFrame.setDefaultLookAndFeelDecorated(true);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The components are built before setVisible, so the frame appears already filled.
        createGUI();
        setVisible(true);
        setResizable(true);
    }

    /**
     * crea la GUI
     */
    private void createGUI() {
        Container cp = getContentPane();

        cp.setLayout(new BorderLayout());
        tabbedPane = new JTabbedPane(JTabbedPane.TOP);
        // Tab indexes follow this order: Unburned is index 0 and is selected at start. Every tab
        // component is a JScrollPane, as the lookups below require.
        tabbedPane.addTab("Unburned", createUnburnedTable());
        tabbedPane.addTab("Burned", createBurnedTable());
        tabbedPane.addTab("All", createMainTable());
        cp.add(tabbedPane, BorderLayout.CENTER);

        // stats must exist before createMenus, because createMenus calls updateStats, which writes
        // into this label.
        stats = new JLabel("");
        stats.setBorder(BorderFactory.createTitledBorder("statistics"));
        cp.add(stats, BorderLayout.SOUTH);
        createMenus(getContentPane());
    }

    private void createMenus(Container cp) {
        JMenuBar mb = new JMenuBar();

        JMenu fileMenu = new JMenu("File");
        fileMenu.add(new ActionOpen(this));
        fileMenu.add(new ActionSave(this));
        fileMenu.add(new ActionQuit(this));
        mb.add(fileMenu);

        JMenu actionMenu = new JMenu("Actions");
        actionMenu.add(new ActionAddFile(this));
        actionMenu.add(new ActionAdd(this));
        actionMenu.add(new ActionDelete(this));
        actionMenu.add(new ActionKnapsack(this));
        actionMenu.add(new ActionKnapsackDVD(this));
        actionMenu.addSeparator();
        actionMenu.add(new ActionSetBurned(this));
        actionMenu.add(new ActionSetNotBurned(this));
        mb.add(actionMenu);

        JMenu helpMenu = new JMenu("?");
        helpMenu.add(new ActionAbout(this));
        mb.add(helpMenu);

        updateStats();

        setJMenuBar(mb);
    }

    /**
     * crea la tabella principale con tutti gli elementi possibili
     */
    private JScrollPane createMainTable() {
        MultimediaTableModel m = new AllTableModel(multimediaManager);
        return new JScrollPane(new MediaTable(m, multimediaManager));
    }

    /**
     * tabella contenente gli elementi NON BRUCIATI
     */
    private JScrollPane createUnburnedTable() {
        MultimediaTableModel m = new OnlyNotBurnedTableModel(multimediaManager);
        return new JScrollPane(new MediaTable(m, multimediaManager));
    }

    /**
     * tabella contenente gli elementi BRUCIATI
     */
    private JScrollPane createBurnedTable() {
        MultimediaTableModel m = new OnlyBurnedTableModel(multimediaManager);
        return new JScrollPane(new MediaTable(m, multimediaManager));
    }

    /**
     * aggiorna le statistiche globali
     */
    void updateStats() {
        String s = "";
        s += "number of files: ";
        s += multimediaManager.getStatNumberOfFile() + ", ";
        s += "total size: ";
        // The (int) casts show whole numbers only.
        s += (int) multimediaManager.getStatTotalSize() + ", ";
        s += "average size: ";
        s += (int) multimediaManager.getStatAverageSize();
        stats.setText(s);
    }

    public MultimediaManager getMultimediaManager() {
        return multimediaManager;
    }

    /**
     * Adding through this model goes into the shared manager, so the caller still needs
     * fireAllDataChanged to update the other tabs.
     */
    public MultimediaTableModel getSelectedTableModel() {
        return (MultimediaTableModel) getSelectedMediaTable().getModel();
    }

    /**
     * @return la tabella corrispondente alla tabPane selezionata
     */
    private MediaTable getSelectedMediaTable() {
        // Unwraps scroll pane, viewport and view. A tab built any other way would fail the casts
        // with ClassCastException.
        return (MediaTable) ((JScrollPane) tabbedPane.getSelectedComponent()).getViewport().getView();
    }

    /**
     * ricava gli elementi selezionati nelle tabelle
     *
     * @return raccolta di MultimediaItem selezionati
     */
    public Set getSelectedElements() {
        // Row indexes are resolved through the visible tab's own model. So row 0 on Burned and row
        // 0 on All can be different items.
        return getSelectedMediaTable().selectedItems();
    }

    public static void main(String args[]) {
        new MainWindow();
    }

    /**
     * avvisa TUTTE le tabelle di un possibile cambiamento dei dati
     * viene usato quando vengono cambiati dati non delle proprie tabelle
     */
    public void fireAllDataChanged() {
        // Each model fires only for itself, so every tab is walked. For example, after a burned
        // flag changes, Burned and Unburned gain and lose rows.
        JScrollPane scrollPane;
        MediaTable mt;
        int tabsize = tabbedPane.getTabCount();

        for (int i = 0; i < tabsize; i++) {
            scrollPane = (JScrollPane) tabbedPane.getComponentAt(i);
            mt = (MediaTable) scrollPane.getViewport().getView();
            ((MultimediaTableModel) mt.getModel()).fireTableDataChanged();
        }
    }
}
