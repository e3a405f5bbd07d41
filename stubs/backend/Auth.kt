// Stand-in backend (not the app's own code): accounts, e-mail codes (written to the log instead of mail) and bearer tokens.
package backend

import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

internal object Auth {
    private val random = SecureRandom()
    private const val ACCESS_SECONDS = 3600L
    /** One sign-in's access token; [login] names the sign-in that its refreshes carry on, so a logout ends that one alone. */
    internal class Session(val userId: String, val expires: Long, val login: String)
    internal val access = ConcurrentHashMap<String, Session>()
    private val refresh = ConcurrentHashMap<String, Pair<String, String>>()
    val users get() = Db["users"]

    private fun hash(password: String, salt: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }

    private fun token(): String = ByteArray(32).also(random::nextBytes).joinToString("") { "%02x".format(it) }
    private fun code(): String = "%06d".format(random.nextInt(1_000_000))

    /** The code goes to the server log, standing in for the e-mail the real backend sends. */
    private fun mail(email: String, what: String, code: String) = System.err.println("[backend] $what code for $email: $code")

    fun byLogin(login: String): JsonObject? =
        users.all().firstOrNull { it.s("email").equals(login.trim(), true) || it.s("username").equals(login.trim(), true) }

    /** Creates a login; staff logins come verified, as the owner hands them out. */
    fun createUser(email: String, password: String, fullName: String, verified: Boolean, providerId: String? = null): JsonObject {
        if (byLogin(email) != null) throw ApiFail(409, "Email sudah terdaftar", "validation")
        val salt = token()
        return users.insert(obj(
            "email" to email.trim(), "username" to email.trim(), "fullName" to fullName, "salt" to salt,
            "passwordHash" to hash(password, salt), "emailVerified" to verified, "isActive" to true, "providerId" to providerId,
        ))
    }

    fun setPassword(userId: String, password: String) {
        val salt = token()
        users.set(userId, "salt" to salt, "passwordHash" to hash(password, salt), "resetCode" to null)
        endSessions(userId)
    }

    /** Ends every sign-in of a user: a new password, or a staff member who leaves. */
    fun endSessions(userId: String) {
        refresh.values.removeIf { it.first == userId }
        access.values.removeIf { it.userId == userId }
    }

    private fun issue(userId: String, login: String = token()): JsonObject {
        val a = token(); val r = token()
        access[a] = Session(userId, System.currentTimeMillis() + ACCESS_SECONDS * 1000, login)
        refresh[r] = userId to login
        val tokens = obj("accessToken" to a, "refreshToken" to r, "expiresIn" to ACCESS_SECONDS, "tokenType" to "Bearer")
        // The login answer both wrapped (success/data) and flat, for the wrapper and the plain DTO.
        return JsonObject(dual(tokens).jsonObject + obj("success" to true, "message" to "Login berhasil", "data" to dual(tokens)))
    }

    fun login(login: String, password: String): JsonObject {
        val u = byLogin(login)
        if (u == null || hash(password, u.s("salt") ?: "") != u.s("passwordHash"))
            throw ApiFail(401, "Email atau password salah", "auth")
        if (u["emailVerified"].str() != "true") throw ApiFail(403, "Email belum diverifikasi", "auth")
        if (u["isActive"].str() == "false") throw ApiFail(403, "Akun tidak aktif", "auth")
        return issue(u.s("id")!!)
    }

    /** The signed-in user of a request, from its bearer token; 401 otherwise. */
    fun user(call: ApplicationCall): JsonObject {
        val t = call.request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
        val s = t?.let { access[it] }
        if (s == null || s.expires < System.currentTimeMillis()) throw ApiFail(401, "Sesi berakhir, silakan masuk lagi", "auth")
        return users.get(s.userId) ?: throw ApiFail(401, "Pengguna tidak ditemukan", "auth")
    }

    fun userJson(u: JsonObject): JsonObject = obj(
        "id" to u.s("id"), "username" to u.s("username"), "email" to u.s("email"), "fullName" to u.s("fullName"),
        "avatarUrl" to null, "role" to role(u), "isActive" to (u["isActive"].str() != "false"), "emailVerified" to (u["emailVerified"].str() == "true"),
        "createdAt" to u.s("createdAt"), "updatedAt" to u.s("updatedAt"),
    )

    /**
     * The account's role as the app's UserRole names it: a staff login's staff role, else OWNER (the registering user owns
     * the business); the shop-floor staff roles (washer, ironer, packer, cleaner, other), which that enum has not, are OPERATOR.
     */
    fun role(u: JsonObject): String =
        when (val r = Db["provider_staffs"].all().firstOrNull { it.s("userId") == u.s("id") }?.s("role") ?: "owner") {
            "owner", "manager", "cashier", "driver" -> r.uppercase()
            else -> "OPERATOR"
        }

    private fun need(b: JsonObject, vararg keys: String): String =
        keys.firstNotNullOfOrNull { b.s(it)?.takeIf(String::isNotBlank) } ?: throw ApiFail(400, "${keys.first()} wajib diisi", "validation")

    private fun message(text: String, vararg more: Pair<String, Any?>) = dual(obj("success" to true, "message" to text, *more))

    fun routes(r: Route) = r.route("/auth") {
        post("/register") {
            val b = call.json()
            val email = need(b, "email"); val password = need(b, "password")
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) throw ApiFail(400, "Format email tidak valid", "validation")
            if (password.length < 8) throw ApiFail(400, "Password minimal 8 karakter", "validation")
            if (b.s("confirmPassword") != null && b.s("confirmPassword") != password) throw ApiFail(400, "Konfirmasi password tidak cocok", "validation")
            if (b.s("acceptTerms") == "false") throw ApiFail(400, "Syarat dan ketentuan harus disetujui", "validation")
            val name = listOfNotNull(b.s("firstName"), b.s("lastName")).joinToString(" ").ifBlank { b.s("name") ?: email.substringBefore('@') }
            val u = createUser(email, password, name, verified = false)
            val c = code(); users.set(u.s("id")!!, "verifyCode" to c); mail(email, "verification", c)
            call.send(message("Registrasi berhasil, cek email untuk kode verifikasi", "userId" to u.s("id"),
                "verificationRequired" to true, "verificationEmailSent" to true, "email" to email, "errors" to emptyList<String>()), 201)
        }
        post("/verify-email") {
            val b = call.json()
            val u = byLogin(need(b, "email")) ?: throw ApiFail(404, "Email tidak terdaftar", "validation")
            if (u.s("verifyCode") == null || u.s("verifyCode") != need(b, "otp", "code", "token")) throw ApiFail(400, "Kode verifikasi salah", "validation")
            users.set(u.s("id")!!, "emailVerified" to true, "verifyCode" to null)
            call.send(message("Email berhasil diverifikasi", "userId" to u.s("id"), "emailVerified" to true))
        }
        post("/resend-verification") {
            val u = byLogin(need(call.json(), "email")) ?: throw ApiFail(404, "Email tidak terdaftar", "validation")
            if (u["emailVerified"].str() == "true") throw ApiFail(400, "Email sudah diverifikasi", "validation")
            val c = code(); users.set(u.s("id")!!, "verifyCode" to c); mail(u.s("email")!!, "verification", c)
            call.send(message("Kode verifikasi dikirim ulang", "emailSent" to true, "cooldownMinutes" to 1))
        }
        post("/login") { val b = call.json(); call.send(login(need(b, "username", "email"), need(b, "password"))) }
        post("/staff-login") {
            val b = call.json()
            val login = "${need(b, "providerCode").uppercase()}-${need(b, "employeeId").uppercase()}@tenant.example"
            call.send(login(login, need(b, "password")))
        }
        // A refresh token stays valid until logout or a new password: the app refreshes once for each call refused
        // with 401, so calls refused together each trade the same token.
        post("/refresh") {
            val r = need(call.json(), "refreshToken")
            val (userId, login) = refresh[r] ?: throw ApiFail(401, "Refresh token tidak valid", "auth")
            call.send(issue(userId, login))
        }
        // Ends the caller's sign-in (its tokens and those its refreshes gave); the same owner's other sign-ins stay.
        post("/logout") {
            user(call)
            access.remove(call.request.headers["Authorization"]!!.removePrefix("Bearer ").trim())?.login?.let { login ->
                access.values.removeIf { it.login == login }
                refresh.values.removeIf { it.second == login }
            }
            call.send(message("Berhasil keluar"))
        }
        post("/forgot-password") {
            val email = need(call.json(), "email")
            byLogin(email)?.let { val c = code(); users.set(it.s("id")!!, "resetCode" to c); mail(email, "password reset", c) }
            call.send(message("Jika email terdaftar, kode reset telah dikirim"))
        }
        post("/reset-password") {
            val b = call.json()
            val code = need(b, "token", "code", "otp"); val pw = need(b, "newPassword", "password")
            if (b.s("confirmPassword") != null && b.s("confirmPassword") != pw) throw ApiFail(400, "Konfirmasi password tidak cocok", "validation")
            if (pw.length < 8) throw ApiFail(400, "Password minimal 8 karakter", "validation")
            val u = users.all().firstOrNull { it.s("resetCode") == code && (b.s("email") == null || it.s("email").equals(b.s("email"), true)) }
                ?: throw ApiFail(400, "Kode reset salah atau kedaluwarsa", "validation")
            setPassword(u.s("id")!!, pw)
            call.send(message("Password berhasil diubah", "passwordChanged" to true))
        }
        // The signed-in user with the provider they own or work for (provider fields null before onboarding).
        get("/me") {
            val u = user(call)
            val p = u.s("providerId")?.let { Db["providers"].get(it) }?.let(Domain::providerJson) ?: obj("providerId" to null)
            call.send(ok(JsonObject(userJson(u) + p + ("id" to js(u.s("id"))))))
        }
    }
}
