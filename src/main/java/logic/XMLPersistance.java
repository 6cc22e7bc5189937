/*
 * Keeps a manager's items in a small XML file: save writes one divx element per item with title,
 * burned as 1 or 0, and size, and load parses that shape back into Divx objects added through the
 * manager. Both use the file set at construction or by setSupport.
 */
package logic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import multimedia.Divx;
import multimedia.MultimediaItem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLPersistance implements PersistanceFacade {
    File theFile;

    public XMLPersistance(String theFileName) {
        theFile = new File(theFileName);
    }

    public void load(MultimediaManager manager) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // the stored file never needs a DOCTYPE, so external entities are refused
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.parse(theFile.getAbsolutePath());

        // Load replaces rather than merges. Existing items are dropped once the file has parsed,
        // so a file that is not XML leaves the manager as it was.
        manager.clear();

        Element root = doc.getDocumentElement();

        // Only direct children of the root named divx are read; text and other elements are
        // skipped.
        NodeList descrittori = root.getChildNodes();
        for (int i = 0; i < descrittori.getLength(); i++) {
            Node n1 = descrittori.item(i);
            if (n1.getNodeName().equals("divx")) {
                NodeList divxSons = n1.getChildNodes();
                String title = null;
                String size = null;
                boolean burned = false;
                // Children may come in any order, and a repeated one overwrites the earlier value.
                for (int j = 0; j < divxSons.getLength(); j++) {
                    Node n2 = divxSons.item(j);
                    if (n2.getNodeName().equals("title")) {
                        title = n2.getTextContent();
                    } else if (n2.getNodeName().equals("size")) {
                        size = n2.getTextContent();
                    } else if (n2.getNodeName().equals("burned")) {
                        // Any nonzero integer means burned; non-numeric text throws
                        // NumberFormatException after the manager was already cleared.
                        if (Integer.parseInt(n2.getTextContent()) != 0) {
                            burned = true;                
                        }
                    }
                }
                // trim lets whitespace around the number pass Integer.parseInt; a divx without a
                // size element leaves size null, so trim throws, and one without a title yields a
                // null name.
                MultimediaItem d = new Divx(title, Integer.parseInt(size.trim()));
                d.setBurned(burned);

                // Each add re-sorts, so the loaded order is the items' natural order, not the
                // file's.
                manager.addMultimedia(d);
            }
        }
    }

    /**
     * I/O errors are printed and swallowed, so the method returns normally either way. The bytes
     * are UTF-8, the encoding load reads.
     */
    public void save(MultimediaManager manager) {
        
        try (FileOutputStream out = new FileOutputStream(theFile)) {
            out.write("<multimedias>\n".getBytes(StandardCharsets.UTF_8));

            Iterator it = manager.getAll().iterator();
            while (it.hasNext()) {
                MultimediaItem d = (MultimediaItem)it.next();
                out.write(("\t<divx>\n" +
                        "\t\t<title>" + escape(d.getName()) + "</title>\n" +
                        "\t\t<burned>" + ((d.isBurned()) ? 1 : 0) + "</burned>\n" +
                        "\t\t<size>" + d.getSize() + "</size>\n" +
                        "\t</divx>\n"
                        ).getBytes(StandardCharsets.UTF_8));
            }
            out.write("</multimedias>\n".getBytes(StandardCharsets.UTF_8));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // escapes markup characters so titles survive a save/load round trip
    private static String escape(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Only retargets later load and save calls; nothing is read or written here.
     */
    public void setSupport(String supportName) {
        theFile = new File(supportName);
    }
}
