package com.renlalia.speech_to_text

/**
 * Declaration order sets each constant's ordinal.
 */
enum class ResultType {
    partial,         // 部分结果
    intermediate,    // 中间结果
    finalResult      // 最终结果
}
