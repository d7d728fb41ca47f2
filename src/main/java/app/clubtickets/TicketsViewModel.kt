package app.clubtickets

import androidx.lifecycle.ViewModel

/**
 * The view model scope of the tickets screen, bound in the app's Koin module.
 */
class TicketsViewModel : ViewModel()
