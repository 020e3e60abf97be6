/*
 * Single-method callback interface taking an integer state; each implementer decides what
 * SetNavState does.
 */
package calvinia.videos.shaunthesheep.cartoon.util;

public interface FragmentToActivity
{
    public void SetNavState(int s);
}
