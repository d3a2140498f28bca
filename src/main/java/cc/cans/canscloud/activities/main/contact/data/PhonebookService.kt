/*
 * A Retrofit interface that POSTs a form-encoded extension field to a URL given with each call and
 * parses the reply as PhonebookContacts.
 */
package cc.cans.canscloud.activities.main.contact.data

import phonebook.PhonebookContacts
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface PhonebookService {
    @FormUrlEncoded
    @POST
    fun getPhonebook(@Url url: String, @Field("extension") extension: String): Call<PhonebookContacts>
}
