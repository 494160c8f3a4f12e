package app.prayer

/** Madhhab used by [CalculationParameters]. */
class Madhhab {
    /**
     * Instances hold no data, so they are told apart only by identity.
     */
    companion object {
        val shafi = Madhhab()
        val hanafi = Madhhab()
    }
}
