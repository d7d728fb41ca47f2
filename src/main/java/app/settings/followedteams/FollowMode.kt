package app.settings.followedteams

/**
 * What a choice in the team sheet does to the team: follow or unfollow it, make it the favourite
 * or drop it as favourite.
 */
enum class FollowMode {
    FOLLOW,
    UNFOLLOW,
    FAVOURITE,
    UNFAVOURITE
}
