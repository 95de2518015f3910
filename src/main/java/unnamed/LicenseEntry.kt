package unnamed

/**
 * One entry of the licences screen (AboutPageContent case 10): name and version, licence and
 * copyright, what the app uses it for, then the licence text. A plain function taking the
 * composer, as the screen calls it from Java.
 */
fun LicenseEntry(
    name: String,
    version: String,
    licence: String,
    copyright: String,
    usage: String,
    fullText: String,
    composer: UiComposer,
    changed: Int,
) {
    val colors = UiHelpers.colorScheme(composer)
    val typography = UiHelpers.typography(composer)
    val modifier = androidx.compose.foundation.layout.PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 0f, 0f, 16f, 7)
    val policy = Columns.columnPolicy(LayoutSpecs.TOP, Alignments.START, composer, 0)
    val keyHash = composer.compoundKeyHash
    val locals = composer.currentLocalMap()
    val materialized = ModifierUtils.materialize(composer, modifier)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(NodeOps.CONSTRUCTOR) else composer.useNode()
    UiHelpers.setNodeProperty(composer, NodeOps.SET_MEASURE_POLICY, policy)
    UiHelpers.setNodeProperty(composer, NodeOps.SET_LOCALS, locals)
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        KeyHashUtil.applyKeyHash(keyHash, composer, keyHash, NodeOps.SET_KEY_HASH)
    }
    UiHelpers.setNodeProperty(composer, NodeOps.SET_MODIFIER, materialized)
    line("$name $version", colors.onSurface, typography.titleSmall, composer)
    line(licence, colors.primary, typography.bodySmall, composer)
    line(copyright, colors.onSurfaceVariant, typography.bodySmall, composer)
    line(usage, colors.onSurface, typography.bodyMedium, composer)
    line(fullText, colors.onSurfaceVariant, typography.bodySmall, composer)
    composer.endGroup(true)
}

private fun line(text: String, color: Long, style: TextStyleSpec, composer: UiComposer) {
    Texts.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
}
