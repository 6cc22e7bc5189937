/*
 * Unfiltered view of the manager. Row i is the manager's element i, and the row count is the
 * manager's full size.
 */
package gui;

import logic.MultimediaManager;

import multimedia.MultimediaItem;

/**
 * Contiene TUTTI i multimedia
 */
public class AllTableModel extends MultimediaTableModel {
    public AllTableModel(MultimediaManager mm) {
        super(mm);
    }

    protected MultimediaItem obtainItem(int row) {
        return multimediaManager.getElementAt(row);
    }

    public int getRowCount() {
        return multimediaManager.size();
    }
}
