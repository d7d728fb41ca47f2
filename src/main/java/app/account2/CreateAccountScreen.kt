/*
 * Renders the create-account and sign-in screen: an onboarding header, a two-tab row and the form
 * for the chosen tab, all inside a loading overlay. The tab index, skip flag and overlay
 * visibility are remembered state in this one composable. The header text, tab indicator and body
 * all read the same tab index, so one tab click updates all three. The forms report loading
 * through a callback that shows or hides the overlay. The body's nested scrolling feeds the
 * header's collapsing state.
 */
package app.account2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.loading.LoadingOverlay
import app.loading.ScrollableStateHolder
import app.loading.rememberCollapsingState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import app.navigation3.PopBackStackRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.onboarding.ui.Onboarding
import app.onboarding.ui.OnboardingSection as OnboardingScreen
import app.signin.SignInScreen
import app.theme.AppTheme
import account.create.ui.CreateAccountRoute as CreateAccountForm
import com.obdezo.gc1112.free.R

/**
 * navHostController defaults to the one from LocalNavHostController, so callers inside that
 * provider can omit it; it goes to the onboarding action and to both forms.
 */
@Composable
fun DisplayAccountTabs(
    navHostController: NavHostController =
        LocalNavHostController.current,
    showOnBoardingNavigation: Boolean = false,
    isSignInDefault: Boolean = false
) {
    // Set to true when the onboarding skip button is pressed and passed to both forms; nothing in
    // this function sets it back to false.
    var isSkipActionPerformed by remember {
        mutableStateOf(false)
    }

    // Driven by the forms' isLoadingVisible callbacks and toggled by tapping the overlay.
    var isLoadingVisible by remember {
        mutableStateOf(false)
    }

    // Index 0 is create-account and 1 is sign-in, matching the tabs list and the when branches
    // below. remember has no key, so isSignInDefault only picks the tab on first composition; a
    // later change to the argument does not move it.
    var tabIndex by remember { mutableStateOf(if (isSignInDefault) 1 else 0) }
    val tabs =
        listOf(
            stringResource(id = R.string.create_account_tab),
            stringResource(id = R.string.sign_in_tab)
        )

    LoadingOverlay(
        isVisible = isLoadingVisible,
        onClick = { isLoadingVisible = !isLoadingVisible }) {
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.surfacePrimary,
                    shape = RectangleShape
                )
                .fillMaxSize()
        ) {
            // Its state drives the onboarding header, and its nestedScrollConnection is attached
            // to the body column below, so scrolling a form collapses or expands the header.
            val toolbarScrollBehavior = ScrollableStateHolder(rememberCollapsingState(), rememberSplineBasedDecay(), spring(stiffness = Spring.StiffnessMediumLow)) { true }

            Onboarding(
                state = toolbarScrollBehavior.state,
                isSkipButtonEnabled = true,
                header = if (tabIndex == 0) R.string.create_account_create_account_title else R.string.create_account_sign_in_title,
                subtitle = if (tabIndex == 0) R.string.create_account_create_account_subtitle else R.string.create_account_sign_in_subtitle,
                title = if (tabIndex == 0) R.string.create_account_create_account_title else R.string.create_account_sign_in_title,
                showOnBoardingNavigation = showOnBoardingNavigation,
                initialState = OnboardingScreen.PERMISSIONS,
                currentState = OnboardingScreen.CREATE_ACCOUNT,
                onAction = {
                    navHostController.navigateTo(
                        PopBackStackRoute.instance
                    )
                },
                onSkip = {
                    isSkipActionPerformed = true
                }
            )

            TabRow(
                selectedTabIndex = tabIndex,
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(
                        tabPositions[tabIndex]), color = AppTheme.colors.utilityPrimary)
                }
            ) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        modifier = Modifier.testTag("$title Button"),
                        selected = tabIndex == index,
                        onClick = { tabIndex = index },
                        text = { Text(title) },
                        selectedContentColor = AppTheme.colors.utilityPrimary,
                        unselectedContentColor = AppTheme.colors.textSecondary)

                }
            }

            Column(
                modifier = Modifier
                    .nestedScroll(toolbarScrollBehavior.nestedScrollConnection)
                    .fillMaxSize()
            ) {
                // Only the chosen tab's form is composed, so switching tabs removes the other form
                // from composition.
                when (tabIndex) {
                    0 -> CreateAccountForm(
                        navController = navHostController,
                        showOnBoardingNavigation = showOnBoardingNavigation,
                        isSkipActionPerformed = isSkipActionPerformed,
                        isLoadingVisible = { isLoading ->
                            isLoadingVisible = isLoading
                            },
                        )
                    1 -> SignInScreen(
                        navController = navHostController,
                        showOnBoardingNavigation = showOnBoardingNavigation,
                        isSkipActionPerformed = isSkipActionPerformed,
                        isLoadingVisible = { isLoading -> isLoadingVisible = isLoading }
                    )

                }
            }
        }
    }
}
