// Stand-in for Google's Cast SDK: a plain Activity, no Cast device controls.
package com.google.android.gms.cast.framework.media.widget

open class ExpandedControllerActivity : android.app.Activity()
