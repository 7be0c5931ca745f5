// Stand-in for the host game engine's render data; the renderer is not rebuilt.
package dangerzone.entities;

public class RenderInfo {
}
