package com.game.rummy7777.data.module

import com.google.gson.Gson
import java.util.Base64
import java.util.Properties
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Cipher of the socket envelopes and of the server chooser's body: AES/CBC/PKCS5Padding as Base64
 * text. Key and IV are the settings crypto.key / crypto.iv of /rummy-settings.properties, which the
 * server shares.
 */
object DecryptUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    private val settings: Properties by lazy {
        Properties().apply {
            DecryptUtils::class.java.getResourceAsStream("/rummy-settings.properties")?.use { load(it) }
        }
    }
    private val key by lazy { SecretKeySpec(settings.getProperty("crypto.key").toByteArray(Charsets.UTF_8), "AES") }
    private val iv by lazy { IvParameterSpec(settings.getProperty("crypto.iv").toByteArray(Charsets.UTF_8)) }

    fun encryptRequest(plainText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, iv)
        return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)))
    }

    /**
     * The server sends one string; the caller hands it over re-serialised by Gson, i.e. as a JSON
     * string literal, so the quotes and escapes are undone before the Base64 text is decrypted.
     */
    fun decryptResponse(encrypted: String): String {
        val text = encrypted.trim()
        val cipherText = if (text.startsWith("\"")) Gson().fromJson(text, String::class.java) else text
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, iv)
        return String(cipher.doFinal(Base64.getMimeDecoder().decode(cipherText)), Charsets.UTF_8)
    }
}
