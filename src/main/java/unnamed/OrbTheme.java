package unnamed;

/** The orb's colour theme; OrbRenderer picks its colours by ordinal (0 brand, 1 warm, 2 deep, 3 silver). */
public enum OrbTheme {
    Brand,
    Warm,
    Deep,
    Silver
}
