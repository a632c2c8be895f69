// Stand-in for the Confiant ad-quality SDK: it starts, checks no ad and so blocks none.
package com.confiant.sdk

class Confiant private constructor() {
    companion object {
        fun initialize(settings: Settings, completion: Completion<Result<Confiant, ConfiantError>>) {
            completion.done(Result.Success(Confiant()))
        }
    }
}
