/*
 * JTable over a MultimediaTableModel that gives fixed widths to its four columns and turns
 * selected rows into items. Column dragging is disabled, so column indexes keep matching the
 * model. The table asks its own model to map row numbers to items, so the same class serves the
 * full view and the filtered views.
 */
package gui;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

import logic.MultimediaManager;

/**
 * tabella e' stata generalizzata per poter ospitare tabelle derivate.
 */
public class MediaTable extends JTable {

    /**
     * il gestore degli elementi
     */
    protected MultimediaManager manager;
    private MultimediaTableModel model;

    protected MediaTable(MultimediaTableModel model, MultimediaManager mm) {
        super(model);
        manager = mm;
        this.model = model;
        getTableHeader().setReorderingAllowed(false);
        setAutoResizeMode(AUTO_RESIZE_OFF);
        setShowVerticalLines(false);

        // The model must have at least four columns, or getColumn throws. With AUTO_RESIZE_OFF
        // these widths hold as given.
        TableColumnModel tcm = getColumnModel();
        tcm.getColumn(0).setPreferredWidth(30);
        tcm.getColumn(1).setPreferredWidth(336);
        tcm.getColumn(2).setPreferredWidth(90);
        tcm.getColumn(3).setPreferredWidth(50);


    }

    /**
     * @return raccolta di MultimediaItem selezionati
     */
    public Set selectedItems() {
        Set s = new HashSet();
        int[] selectedRows = getSelectedRows();
        for (int i = 0; i < selectedRows.length; i++) {
            int row = selectedRows[i];
            // Selected rows are mapped through the model's obtainItem. In a filtered view, row 0
            // is the first item of that filter, not of the manager.
            s.add(model.obtainItem(row));
        }
        return s;
    }
}
