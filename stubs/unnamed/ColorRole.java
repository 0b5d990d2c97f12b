// Stand-in for androidx.compose.material3.tokens.ColorSchemeKeyTokens: the colour-scheme roles used.
package unnamed;

public enum ColorRole {
    Primary,
    OnPrimary,
    Secondary,
    SecondaryContainer,
    OnSecondaryContainer,
    Surface,
    OnSurface,
    OnSurfaceVariant,
    SurfaceContainerHigh,
    Outline,
    Error
}
