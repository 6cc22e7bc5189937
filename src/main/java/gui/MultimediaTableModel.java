package gui;

import javax.swing.table.AbstractTableModel;

import logic.MultimediaManager;

import multimedia.MultimediaItem;

/**
 * Base model listing every item. Subclasses filter by overriding obtainItem and getRowCount
 * together, and both must use the same index space.
 */
public class MultimediaTableModel extends AbstractTableModel {
    /**
     * elenco delle colonne
     */
    private String columns[] = {
            "#", "name", "dimension", "burned"};
    private Class columnClasses[] = {
            Integer.class, String.class, String.class, Boolean.class};

    /**
     * puntatore a TUTTE le informazioni dei file aggiunti. Non modificare questo
     * oggetto direttamente, e' piuttosto saggio usare i metodi di questa classe:
     * in questo modo si e' piu' sicuri dell'integrita' dei dati.
     */
    protected MultimediaManager multimediaManager;


    public MultimediaTableModel(MultimediaManager mm) {
        super();
        multimediaManager = mm;
    }

    public int getRowCount() {
        return multimediaManager.size();
    }

    public int getColumnCount() {
        return columns.length;
    }

    public String getColumnName(int col) {
        if (col < columns.length)
            return columns[col];
        else
            return null;
    }

    /**
     * The row number and the burned flag are read-only here. Burned changes go through the menu
     * actions, which refresh all tabs.
     */
    public boolean isCellEditable(int row, int col) {
        if ((col == 0) || (col == 3))// o il numero o il burned
            return false;
        else
            return true;
    }

    /**
     * per capire meglio le colonne:
     * Boolean corrisponde al checkbox
     * Integer corrisponde all'editor di testo standard
     * String corrisponde all'editor di testo standard
     */
    @Override
    public Class getColumnClass(int col) {
        // The classes of getValueAt's values, also when the view has no rows, so column 3
        // renders as a checkbox and size is edited as text.
        return columnClasses[col];
    }

    /**
     * fornisce l'oggetto in base alla riga
     */
    protected MultimediaItem obtainItem(int row) {
        return multimediaManager.getElementAt(row);
    }

    /**
     * contenuto delle singole celle
     */
    @Override
    public Object getValueAt(int row, int col) {
        MultimediaItem m = obtainItem(row);
        switch (col) {
            case 0://numero
                // The number is 1-based and positional within this view, not a stored id. Row 0
                // shows 1.
                return new Integer(row + 1);
            case 1://nome
                return m.toString();
            case 2://dimensione
                // The size is a String, so the editor returns a String that setValueAt parses.
                return String.valueOf(m.getSize());
            case 3://burned, false=non bruciato
                return new Boolean(m.isBurned());

            default:
                return null;
        }

    }

    /**
     * aggiunta di una multimedia item ai propri dati
     */
    public void addMultimedia(MultimediaItem m) {
        multimediaManager.addMultimedia(m);
        // Fires only on this model. Other tabs are not notified here.
        fireTableDataChanged();
    }

    /**
     * permette la modifica della tabella.
     *
     * @param v   Object
     * @param row int
     * @param col int
     */
    public void setValueAt(Object v, int row, int col) {
        MultimediaItem m;

        // Only name and size are handled. The other columns are never editable, so they fall
        // through unchanged.
        switch (col) {
            case 1://modifica del nome del file
                m = obtainItem(row);
                m.setName(v.toString());
                break;
            case 2://modifica della dimensione
                m = obtainItem(row);
                try {
                    // Text that is not an integer is ignored, and the previous size is kept.
                    m.setSize(Integer.parseInt(v.toString()));
                } catch (Exception ex) {
                    ;
                }
                break;
        }
    }
}
