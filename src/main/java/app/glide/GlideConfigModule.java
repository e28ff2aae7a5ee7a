package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/** Hook for registering components; does nothing by default. */
public abstract class GlideConfigModule {
	/**
	 * Subclasses override this to add components; the base body leaves the registry unchanged.
	 */
	public void registerComponents(Context context, Glide glide, Registry registry){

	}


}
