/*
 * Holds a shared back-arrow composable, drawn without a content description, used as an icon
 * button's content.
 */
package app.settings.followedteams

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon
import com.obdezo.gc1112.free.R

object FollowedTeamsAppBarComposables {
    val backIcon = @Composable { Icon(painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = null) }
}
