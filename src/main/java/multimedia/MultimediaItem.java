package multimedia;

/**
 * A file of the catalogue: its name, its size and whether it has been burned. The natural order
 * is by name; equality stays identity, so two files with the same name are two items.
 */
public abstract class MultimediaItem implements Comparable {
	private String name;
	private int size;
	private boolean burned;

	public MultimediaItem(String name, int size) {
		this.name = name;
		this.size = size;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public boolean isBurned() {
		return burned;
	}

	public void setBurned(boolean burned) {
		this.burned = burned;
	}

	public int compareTo(Object o) {
		return name.compareTo(((MultimediaItem)o).name);
	}

	public String toString() {
		return name;
	}
}
