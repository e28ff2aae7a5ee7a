package square;

import app.square3.SquareFragment;

/**
 * The square list opened in ForFrameActivity under frame key 200501: the general square list
 * (SquareFragment), taking its title and query from the frame's arguments.
 */
public class SquareListFragment extends SquareFragment {
}
