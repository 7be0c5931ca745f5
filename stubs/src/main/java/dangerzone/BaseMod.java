// Stand-in for the host game engine's mod base class: the host calls these when it loads a mod.
package dangerzone;

public abstract class BaseMod {
	public abstract String getModName();

	public abstract String versionBuiltWith();

	public abstract void registerThings();

	public void postLoadProcessing() {
	}
}
