package terrain;

import java.util.List;

/** Stand-in: the traced terrain points (a list of app.shade.TerrainPoint) as SunExposure sees them; getTotal is size. One class, see z1.p_2. */
public interface PointList extends List {
    default int getTotal() {
        return size();
    }
}
