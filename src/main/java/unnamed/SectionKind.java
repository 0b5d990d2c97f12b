package unnamed;

/** Kind of a list section of UiUtils.drawSectionList, which reads only its ordinal. */
public enum SectionKind {
}
