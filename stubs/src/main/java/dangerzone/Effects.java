// Stand-in for the host game engine's timed effect: a type, an amount and the ticks it lasts.
package dangerzone;

public class Effects {
	public int type;
	public float amount;
	public int ticks;

	public Effects(int type, float amount, int ticks) {
		this.type = type;
		this.amount = amount;
		this.ticks = ticks;
	}
}
