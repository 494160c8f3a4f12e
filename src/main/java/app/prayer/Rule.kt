package app.prayer

/** Fixed set of rule variants. */
class Rule {
    /**
     * Instances hold no data, so variants differ only by identity.
     */
    companion object {
        val variantA = Rule()
        val variantB = Rule()
        val variantC = Rule()
        val variantD = Rule()
        val variantE = Rule()
        val variantF = Rule()
        val variantG = Rule()
        val variantH = Rule()
    }
}
