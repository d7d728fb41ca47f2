package app.di

import app.draft.DraftViewModel
import team.data.TeamRepository

/**
 * Builds DraftViewModel from the resolved TeamRepository.
 */
object ContentStateFactory : (k60.a_2, h60.a_2) -> DraftViewModel {
    override fun invoke(scope: k60.a_2, parameters: h60.a_2): DraftViewModel {
        return DraftViewModel(
            scope.b(null, null, TeamRepository::class) as TeamRepository,
        )
    }
}
