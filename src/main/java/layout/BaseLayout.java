/*
 * Abstract layout base that holds edge bounds, scroll offsets, flags and a reusable Measurement.
 * It marks the first childCount non-null children for re-measuring. drawChild measures one child
 * through a Measurer taken from the nearest ancestor that has one, then copies the measured width,
 * height and baseline back onto that child.
 */
package layout;

import measure.Measurement;
import measure.Measurer;

public abstract class BaseLayout extends WidgetGroup
{
	public int left = 0;
	public int top = 0;
	public int right = 0;
	public int bottom = 0;

	public int scrollX = 0;
	public int scrollY = 0;

	public boolean dirty = false;

    public int pendingCount = 0; 
    
    public int depth = 0;
    
    public final Measurement params = new Measurement();

	public abstract void layoutContent(int left, int top, int right, int bottom);

    @Override
    public final void invalidateChildren()
    {
    	for (int i = 0; i < childCount; i++)
    	{
    		FontLoaderState child = children[i];
    		if (child != null)
    		{
    			child.measureRequested = true;
    		}
    	}
    }

    /**
     * Measures a child, first taking the measurer from the nearest ancestor that has one.
     */
	public final void drawChild(int l, int t, int r, int b, FontLoaderState child)
	{
        Measurer pool = this.cachedPool;

        // Fills cachedPool from the nearest ancestor's measurer so later calls skip the lookup.
        WidgetContainer parent = this.parent;
        // Climbs one ancestor per pass until it finds a non-null measurer or runs out of parents.
        // Once cachedPool is non-null, later calls skip this loop. Some ancestor must carry a
        // measurer, or pool is still null when measure is called.
        while (pool == null)
        {
            if (parent == null) break;
            this.cachedPool = parent.measurer;
            pool = this.cachedPool;
            parent = parent.parent;
        }
        
        // params is a single shared scratch object. Each call overwrites its inputs and reads its
        // outputs straight back, so its values only hold until the next drawChild.
        Measurement params = this.params;
		
		params.horizontalMode = l;
		params.verticalMode = r;
		params.horizontalSize = t;
		params.verticalSize = b;
		
        pool.measure(child, params);
		
        child.setWidth(params.measuredWidth);
        child.setHeight(params.measuredHeight);
        child.hasBaseline = params.measuredHasBaseline;
        child.setBaselineDistance(params.measuredBaseline);
	}
	
    public Measurer cachedPool = null;
}
