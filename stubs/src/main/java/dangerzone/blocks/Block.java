// Stand-in for the host game engine's block: its id is given when Blocks registers it.
package dangerzone.blocks;

public class Block {
	public int blockID;
	public String uniquename;
	public boolean solid;

	public Block(String uniquename, boolean solid) {
		this.uniquename = uniquename;
		this.solid = solid;
	}
}
