package unnamed

/** The answer of a live conversation's image analysis. */
typealias AnalysisResult = ResultData
