// Stand-in for the host game engine's inventory slot.
package dangerzone;

import dangerzone.items.Item;
import dangerzone.items.Items;

public class InventoryContainer {
	public int iid;
	public int count;
	public int currentuses;

	public Item getItem() {
		return Items.getItem(iid);
	}
}
