/*
 * Plain MultimediaItem subtype made from a name and integer size.
 */
package multimedia;

public class Divx extends MultimediaItem {
 

	public Divx(String nome,int dimensione) {
		super(nome,dimensione);
	}
	
}
