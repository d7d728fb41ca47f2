/*
 * Lists the events the leaders screen can receive: three load requests for skaters, goalies and
 * teams, each with an optional category value, and a navigation group that holds only a back
 * click. Each data class overrides toString with its own label instead of the generated one.
 */
package app.leaders

sealed interface LeadersEvent {

    data class LoadSkatersLeaders(
        val categoryValue: String?
    ) : LeadersEvent {
        override fun toString(): String {
            return "Load40SkatesLeaders(categoryValue=$categoryValue)"
        }
    }


    data class LoadGoaliesLeaders(
        val categoryValue: String?
    ) : LeadersEvent {
        override fun toString(): String {
            return "Load40GoaliesLeaders(categoryValue=$categoryValue)"
        }
    }


    data class LoadTeamsLeaders(
        val categoryValue: String?
    ) : LeadersEvent {
        override fun toString(): String {
            return "Load40Teams(categoryValue=$categoryValue)"
        }
    }

    sealed interface LeadersNavigation : LeadersEvent {
        class ClickBack : LeadersNavigation {
            /**
             * Any two ClickBack instances compare equal and share one constant hash code, so a
             * fresh instance and CLICK_BACK can be used interchangeably.
             */
            override fun equals(other: Any?): Boolean {
                return this === other || other is ClickBack
            }

            override fun hashCode(): Int {
                return -1289129508
            }

            override fun toString(): String {
                return "ClickBack"
            }

            companion object {
                val CLICK_BACK = ClickBack()
            }
        }
    }
}
