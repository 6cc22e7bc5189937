/*
 * Base class for the menu actions. Each one keeps the owning MainWindow in window and fills the
 * standard Action keys from constructor arguments. Every shorter constructor delegates down to the
 * six-argument one, passing null for what it lacks. A null argument simply leaves that key unset.
 */
package gui;

import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * questa classe automatizza le funzioni per la creazione dei menù
 */
public abstract class IconAbstractAction extends AbstractAction {
    protected MainWindow window;

    /**
     * The mnemonic is added after delegation, because the six-argument constructor has no mnemonic
     * parameter.
     */
    public IconAbstractAction(String name, MainWindow main, String shortDescription, String longDescription, String iconName, int mnemonicKey, String accelerator) {
        this(name, main, shortDescription, longDescription, iconName, accelerator);
        putValue(MNEMONIC_KEY, new Integer(mnemonicKey));
    }

    public IconAbstractAction(String name, MainWindow main, String shortDescription, String longDescription, String iconName, String accelerator) {
        super(name);
        window = main;
        if (shortDescription != null)
            putValue(SHORT_DESCRIPTION, shortDescription);
        if (longDescription != null)
            putValue(LONG_DESCRIPTION, longDescription);
        if (iconName != null) {
            // The icon name is resolved through this class's getResource, so "/icon.gif" means the
            // classpath root.
            URL url = this.getClass().getResource(iconName);
            putValue(Action.SMALL_ICON, new ImageIcon(url));
        }
        // The text is parsed by KeyStroke.getKeyStroke; for example "control S" becomes Ctrl+S.
        if (accelerator != null)
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(accelerator));
    }

    public IconAbstractAction(String name, MainWindow main, String iconName, int mnemonicKey, String accelerator) {
        this(name, main, null, null, iconName, mnemonicKey, accelerator);
    }

    public IconAbstractAction(String name, MainWindow main, String iconName, int mnemonicKey) {
        this(name, main, null, null, iconName, mnemonicKey, null);
    }

    /**
     * This form sets only the name, the window and the icon: no mnemonic and no accelerator.
     */
    public IconAbstractAction(String name, MainWindow main, String iconName) {
        this(name, main, null, null, iconName, null);
    }
}
