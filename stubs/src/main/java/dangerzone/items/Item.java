// Stand-in for the host game engine's item: its id is given when Items registers it.
package dangerzone.items;

public class Item {
	public int itemID;
	public int maxuses;
	public String uniquename;

	public Item(String uniquename, int maxuses) {
		this.uniquename = uniquename;
		this.maxuses = maxuses;
	}
}
