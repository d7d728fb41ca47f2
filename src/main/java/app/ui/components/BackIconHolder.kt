/*
 * Holds a reusable composable lambda that draws the ic_arrow_back drawable as a Material 3 Icon.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obdezo.gc1112.free.R

public object BackIconHolder {

    // Back arrow icon without a content description
    public val backIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
    }
}
