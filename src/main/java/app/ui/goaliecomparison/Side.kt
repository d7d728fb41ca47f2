package app.ui.goaliecomparison

/** Which of a compared pair a stat text is for: the away side (left) or the home side (right). */
enum class Side { LHS, RHS }
