package castresources

import com.calletro.R

object ExpandedMenuId {
    val MENU = R.menu.expanded_controller
}

object MediaRouteButtonId {
    val BUTTON = R.id.media_route_menu_item
}
