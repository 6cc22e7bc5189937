/*
 * Filtered view of the manager: row i is the manager's i-th burned element, and the row count is
 * the number of burned elements.
 */
package gui;

import logic.MultimediaManager;

import multimedia.MultimediaItem;

/**
 * contiene solo i multimedia BRUCIATI.
 */
public class OnlyBurnedTableModel extends MultimediaTableModel {
    public OnlyBurnedTableModel(MultimediaManager mm) {
        super(mm);
    }

    protected MultimediaItem obtainItem(int row) {
        return multimediaManager.getElementBurnedAt(row);
    }

    public int getRowCount() {
        return multimediaManager.burnedSize();
    }
}
