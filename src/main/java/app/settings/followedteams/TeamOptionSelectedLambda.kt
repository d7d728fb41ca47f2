/*
 * No-argument callback that sends a ToggleTeamOption action carrying the captured team option to
 * onAction.
 */
package app.settings.followedteams

import app.options.TeamOption

private class TeamOptionSelectedLambda(
    private val onAction: (TeamFilterAction) -> Unit,
    private val teamOption: TeamOption,
) : () -> Unit {
    override fun invoke() {
        onAction(TeamFilterAction.ToggleTeamOption(teamOption))
    }
}
