package app.glide;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.i_2;

/** Hook for registering components; does nothing by default. */
public abstract class GlideConfigModule {
	/**
	 * Subclasses override this to add components; the base body leaves the registry unchanged.
	 */
	public void registerComponents(Context context, c_2 glide, i_2 registry){

	}


}
