/*
 * Deletes account devices with a POST to the delete_devices endpoint and handles the server's
 * interactive-auth reply. invokeSuspend is a state machine driven by label. At 0 it builds and
 * sends the request, at 1 it resumes with the response, and at 2 and 3 it resumes after a fallback
 * useCase.deleteDevice call for the first device only. A 2xx reply yields DevicesDeleted, and a
 * password-stage challenge without a password yields PasswordNeeded carrying the session. Other
 * outcomes either return the fallback's result or fail with the server's message or a localized
 * one.
 */
package unnamed

import com.raldevex.chatctrl.R

import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import unnamed.CoroutineSignal as CoroutineSingletons
import kotlinx.coroutines.CoroutineScope

class DeleteDevicesCoroutine(
    @JvmField val deviceIds: List<String>,
    @JvmField val password: String?,
    @JvmField val session: String?,
    @JvmField val useCase: DeviceDeleteUseCase,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), SuspendFunction2 {

    /**
     * label records where invokeSuspend resumes: 1 after the POST, 2 after the no-password
     * fallback and 3 after the error-code fallback.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    var response: JSONObject? = null

    @JvmField
    var statusCode: Int = 0

    /**
     * Ignores value. Each call gets a fresh instance with the same device list, password and
     * session.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // create new instance with same parameters
        return DeleteDevicesCoroutine(deviceIds, password, session, useCase, continuation)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DeleteDevicesCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // step starts as label but is set to 2 or 3 when the fallback returns without suspending.
        // That way the resumed path and the direct path end at the same checks.
        var step = label.toInt()
        var code = 0
        var body: JSONObject? = null
        var retried: Any? = null
        // Resuming at 3 restores code and body from the fields saved before suspending, because
        // locals do not survive a suspension.
        if (step == 3) {
            code = statusCode
            body = response
            StdlibUtils.throwOnFailure(result)
            retried = result
        } else if (step == 2) {
            StdlibUtils.throwOnFailure(result)
            retried = result
        } else {
            val resultData: Any?
            if (step == 1) {
                StdlibUtils.throwOnFailure(result)
                resultData = result
            } else if (step == 0) {
                StdlibUtils.throwOnFailure(result)
                val deviceDeletionBody = JSONObject().put("devices", JSONArray(deviceIds))
                if (password != null && this.session != null) {
                    // If we have a session and password, add auth data to hit the delete endpoint
                    deviceDeletionBody.put(
                        "auth",
                        JSONObject()
                            .put("type", "m.login.password")
                            .put("session", session)
                            .put("password", password)
                            .put(
                                "identifier",
                                JSONObject()
                                    .put("type", "m.id.user")
                                    .put("user", useCase.clientHolder.userId)
                            )
                    )
                }
                // label is set before the request, so a suspended request resumes in the step 1
                // branch.
                label = 1
                val client = useCase.clientHolder
                resultData = CoroutineBuilders.withContext(
                    Dispatchers2.IO,
                    ClientRequest(client, "/_matrix/client/v3/delete_devices", deviceDeletionBody, true, "POST", null),
                    this
                )
                if (resultData === suspended) {
                    return suspended
                }
            } else {
                Throwers.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val box = resultData as ResultBox
            code = (box.statusCode as Number).toInt()
            val responseObj = box.response as JSONObject
            body = responseObj

            // Any status from 200 to 299 counts as success, without looking at the body.
            if (code in 200..299) {
                // Successfully deleted devices without needing UIA
                return DevicesDeleted
            }
            if (code != 401 || !responseObj.has("flows")) {
                // Attempt a single delete, can't handle other error codes
                val firstDeviceId = deviceIds.first()
                this.response = responseObj
                this.statusCode = code
                label = 3
                retried = useCase.deleteDevice(firstDeviceId, this)
                if (retried === suspended) {
                    return suspended
                }
                step = 3
            } else {
                // UIA required for multi delete
                val flows = responseObj.getJSONArray("flows")
                // The stages of all flows are flattened into one list, so m.login.password in any
                // flow counts. For example, flows with stages [m.login.dummy] and
                // [m.login.password] and no password give PasswordNeeded.
                val stages = ArrayList<String>()
                for (flowIndex in 0 until flows.length()) {
                    val flowStages = flows.getJSONObject(flowIndex).getJSONArray("stages")
                    val flowStagesList = ArrayList<String>(10)
                    for (stageIndex in 0 until flowStages.length()) {
                        flowStagesList.add(flowStages.getString(stageIndex))
                    }
                    stages.addAll(flowStagesList)
                }
                if (stages.contains("m.login.password") && password == null) {
                    // If we need a password, request it
                    return PasswordNeeded(responseObj.getString("session"))
                }
                if (password != null) {
                    // The password was sent and the server still refused: report its error
                    var errorMessage = responseObj.optString("error")
                    if (errorMessage.isBlank()) {
                        errorMessage = StringResources.format(arrayOf<Any>(), 0, AppContext.context, R.string.wrong_password)
                    }
                    Throwers.fail(errorMessage)
                    return null
                }
                // We don't need a password, single delete
                val firstDeviceId = deviceIds.first()
                // response is not saved for label 2, because that path never reads body.
                this.response = null
                this.statusCode = code
                label = 2
                retried = useCase.deleteDevice(firstDeviceId, this)
                if (retried === suspended) {
                    return suspended
                }
                step = 2
            }
        }

        // A null result from the no-password fallback is reported as an IllegalStateException
        // carrying the this_server_needs_a_sign_in_method text.
        if (step == 2) {
            val deleted = retried as DeviceDeleteResult?
            if (deleted != null) {
                return deleted
            }
            throw IllegalStateException(
                LocalizedStrings.format(arrayOf<Any>(), 0, AppContext.context, R.string.this_server_needs_a_sign_in_method)
            )
        }
        // Reached after label 3. A null result fails with the server's error text, or, when that
        // is blank, with the_server_refused_http filled with code, for example 403.
        val deleted = retried as DeviceDeleteResult?
        if (deleted == null) {
            var errorMessage = body!!.optString("error")
            if (errorMessage.isBlank()) {
                errorMessage = StringResources.format(arrayOf<Any>(code), 1, AppContext.context, R.string.the_server_refused_http)
            }
            Throwers.fail(errorMessage)
            return null
        }
        return deleted
    }
}
