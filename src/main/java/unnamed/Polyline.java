/*
 * Shape whose geometry is a float array of points, reporting type "polyline".
 */
package unnamed;

public class Polyline extends BaseShape
{

    public Polyline()
    {

    }

    public float[] points;


    @Override
    public String getType()
    {
        return "polyline";
    }

}
