package app.dynamic.model

/** What the dynamic background is chosen from: sunrise and sunset ("H:M") and the weather code. */
class Dynamic {
    var sunrise: String = ""
    var sunset: String = ""
    var weatherCode: Int = -1
}
