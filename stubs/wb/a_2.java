// Stand-in for shizhefei ViewPagerIndicator (not served here): OnTransitionTextListener under the obfuscated name the code uses.
package wb;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

/** OnTransitionTextListener as the code names it. */
public class a_2 extends OnTransitionTextListener {
}
