// Stand-in for Google's Cast SDK: finds the Cast menu item, or throws.
package com.google.android.gms.cast.framework

import android.content.Context
import android.view.Menu

object CastButtonFactory {
    fun setUpMediaRouteButton(context: Context, menu: Menu, itemId: Int) = menu.findItem(itemId)!!
}
