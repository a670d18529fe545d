package terrain;

import java.util.List;

/** Stand-in: the traced terrain points (a list of app.shade.TerrainPoint) as SunExposure sees them; getTotal is size. */
public interface PointList extends List {
    default int getTotal() {
        return size();
    }
}
