/*
 * Filtered view of the manager: row i is the manager's i-th unburned element, and the row count is
 * the number of unburned elements.
 */
package gui;

import logic.MultimediaManager;

import multimedia.MultimediaItem;

/**
 * contiene solo i multimedia NON BRUCIATI.
 */
public class OnlyNotBurnedTableModel extends MultimediaTableModel {
    public OnlyNotBurnedTableModel(MultimediaManager mm) {
        super(mm);
    }

    protected MultimediaItem obtainItem(int row) {
        return multimediaManager.getElementNotBurnedAt(row);
    }

    public int getRowCount() {
        return multimediaManager.unburnedSize();
    }
}
