package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of the backend stand-in that the jobs rest on, called over HTTP as the app calls it. */
public class StubServerTest {

    private static final String A = "60123456789";
    private static final String B = "60198765432";

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void smsCodeIsNeededAndUsedOnce() throws Exception {
        assertEquals(400, code(register(A, "x")));
        get(null, "sms/v1.0/sendRegistedVeirfiCode/" + A + "/1");
        String code = server.lastSmsCode(A);
        assertTrue(code.matches("\\d{6}"));
        assertEquals(400, code(register(A, "x")));
        JsonObject user = register(A, code).getAsJsonObject("result");
        assertEquals("Ann", user.get("nickName").getAsString());
        assertEquals(100.0, user.get("balance").getAsDouble(), 0);
        assertEquals(16, Aes.decrypt(Aes.APP_SECRET, user.get("appKey").getAsString()).length());
        assertEquals(400, code(login(A, code)));
        assertEquals(409, code(get(null, "sms/v1.0/sendRegistedVeirfiCode/" + A + "/1")));
        assertEquals(404, code(get(null, "sms/v1.0/sendLoginVerifiCode/" + B + "/1")));

        get(null, "sms/v1.0/sendLoginVerifiCode/600123456789/1");
        code = server.lastSmsCode(A);
        assertEquals(100, code(login(A, code)));
        assertEquals(400, code(login(A, code)));
    }

    @Test
    public void tokenIsRequiredWhereTheAppSendsOne() throws Exception {
        String a = signUp(A, "Ann");
        signUp(B, "Ben");
        assertEquals(1, code(get(null, "user/v1.0/getUser")));
        assertEquals(1, code(get("wrong", "user/v1.0/getUser")));
        assertEquals(1, code(get(null, "user//v1.0/searchUser/60198765432")));
        assertEquals(1, code(post(null, "order/v1.0/initiateBillOrder", "companyCode", "MAXIS")));
        assertEquals(1, get(null, "company/v1.0/getCompany/8/0").getAsJsonArray("result").size());
        assertEquals("Ben", get(a, "user//v1.0/searchUser/600198765432").getAsJsonObject("result").get("nickName").getAsString());
        assertEquals(100, code(post(a, "user/v1.0/logout")));
        assertEquals(1, code(get(a, "user/v1.0/getUser")));
    }

    @Test
    public void transferMovesBalancesAndWritesRecordsAndMessages() throws Exception {
        String a = signUp(A, "Ann");
        String b = signUp(B, "Ben");
        long benId = get(a, "user//v1.0/searchUser/" + B).getAsJsonObject("result").get("id").getAsLong();
        JsonObject transfer = post(a, "transfer/v1.0/confirmTransfer", "receiveUserId", "" + benId,
                "payPassword", pin("123456"), "amount", "30.50").getAsJsonObject("result");
        long id = transfer.get("id").getAsLong();
        assertEquals(69.5, server.balanceOf(A), 0);
        assertEquals(130.5, server.balanceOf(B), 0);

        JsonObject record = get(a, "serial/v1.0/list/1/15").getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals(93, record.get("changeType").getAsInt());
        assertEquals(93, record.get("source").getAsInt());
        assertEquals(id, record.get("id").getAsLong());
        assertEquals(-30.5, record.get("amount").getAsDouble(), 0);

        JsonArray messages = get(b, "pushMsg/v1.0/list/1/15").getAsJsonArray("result");
        JsonObject message = messages.get(0).getAsJsonObject();
        assertEquals(93, message.get("source").getAsInt());
        assertEquals(id, message.get("orderId").getAsLong());
        assertEquals(1, get(b, "pushMsg/v1.0/unreadCount").getAsJsonObject("result").get("count").getAsInt());
        post(b, "pushMsg/v1.0/readOne", "id", message.get("id").getAsString());
        assertEquals(0, get(b, "pushMsg/v1.0/unreadCount").getAsJsonObject("result").get("count").getAsInt());
        assertEquals("Ann", get(b, "transfer/v1.0/getTransfer/" + id).getAsJsonObject("result").get("nickName").getAsString());
        assertEquals(0, get(b, "pushMsg/v1.0/list/2/15").getAsJsonArray("result").size());
    }

    @Test
    public void payingMovesBalanceAndWritesRecords() throws Exception {
        String a = signUp(A, "Ann");
        long order = post(a, "order/v1.0/initiateBillOrder", "billNo", "0123", "companyCode", "MAXIS",
                "totalAmount", "20").getAsJsonObject("result").get("orderId").getAsLong();
        JsonObject paid = post(a, "order/v1.0/confirmBillOrder", "id", "" + order, "payPassword", pin("123456"))
                .getAsJsonObject("result");
        assertEquals(2, paid.get("orderStatus").getAsInt());
        assertEquals(80.0, server.balanceOf(A), 0);

        JsonObject bill = get(a, "mpsp/v1.0/getBillInfo/MPSP/A100001").getAsJsonObject("result");
        assertEquals(290.0, bill.get("totalAmount").getAsDouble(), 0);
        String billId = bill.get("id").getAsString();
        assertEquals(100, code(post(a, "mpsp/v1.0/saveAmount", "id", billId, "amount", "50")));
        assertEquals(100, code(post(a, "mpsp/v1.0/confirmPayOrder", "id", billId, "payPassword", pin("123456"))));
        assertEquals(30.0, server.balanceOf(A), 0);
        assertEquals(240.0, get(a, "mpsp/v1.0/getBillInfo/MPSP/A100001").getAsJsonObject("result").get("totalAmount").getAsDouble(), 0);

        JsonArray records = get(a, "serial/v1.0/list/1/15").getAsJsonArray("result");
        assertEquals(2, records.size());
        assertEquals(1, records.get(0).getAsJsonObject().get("source").getAsInt());
        assertEquals(3, records.get(1).getAsJsonObject().get("source").getAsInt());
        assertEquals(order, records.get(1).getAsJsonObject().get("id").getAsLong());
        assertEquals(2, get(a, "pushMsg/v1.0/unreadCount").getAsJsonObject("result").get("count").getAsInt());
    }

    @Test
    public void timedOutWrongPinAndLowBalanceCodes() throws Exception {
        String a = signUp(A, "Ann");
        String b = signUp(B, "Ben");
        assertEquals(210, code(post(a, "order/v1.0/confirmBillOrder", "id", "999999", "payPassword", pin("123456"))));
        assertEquals(210, code(post(a, "mpsp/v1.0/confirmPayOrder", "id", "999999", "payPassword", pin("123456"))));
        String order = post(a, "order/v1.0/initiateBillOrder", "billNo", "0123", "companyCode", "MAXIS",
                "totalAmount", "20").getAsJsonObject("result").get("orderId").getAsString();
        assertEquals(210, code(post(b, "order/v1.0/confirmBillOrder", "id", order, "payPassword", pin("123456"))));
        assertEquals(212, code(post(a, "order/v1.0/confirmBillOrder", "id", order, "payPassword", pin("654321"))));
        assertEquals(100, code(post(a, "order/v1.0/confirmBillOrder", "id", order, "payPassword", pin("123456"))));
        assertEquals(210, code(post(a, "order/v1.0/confirmBillOrder", "id", order, "payPassword", pin("123456"))));

        String benId = get(a, "user//v1.0/searchUser/" + B).getAsJsonObject("result").get("id").getAsString();
        assertEquals(212, code(post(a, "transfer/v1.0/confirmTransfer", "receiveUserId", benId,
                "payPassword", pin("000000"), "amount", "10")));
        assertEquals(213, code(post(a, "transfer/v1.0/confirmTransfer", "receiveUserId", benId,
                "payPassword", pin("123456"), "amount", "80.01")));
        String[] bank = {"bankName", "Bank", "accountName", "Ann", "bankAddress", "Penang", "bankAccount", "123"};
        assertEquals(212, code(post(a, "withdrawCash/v1.0/confirmWithdrawal", concat(bank, "amount", "10", "payPassword", pin("1")))));
        assertEquals(213, code(post(a, "withdrawCash/v1.0/confirmWithdrawal", concat(bank, "amount", "500", "payPassword", pin("123456")))));
        assertEquals(80.0, server.balanceOf(A), 0);
        assertEquals(100.0, server.balanceOf(B), 0);
        assertEquals(1, get(a, "serial/v1.0/list/1/15").getAsJsonArray("result").size());
    }

    // ---- helpers

    private String signUp(String phone, String nick) throws IOException {
        get(null, "sms/v1.0/sendRegistedVeirfiCode/" + phone + "/1");
        return post(null, "user/v1.0/registed", "phoneNo", phone, "verifiCode", server.lastSmsCode(phone),
                "nickName", nick, "payPassword", pin("123456"), "confirmPayPassword", pin("123456"))
                .getAsJsonObject("result").get("token").getAsString();
    }

    private JsonObject register(String phone, String code) throws IOException {
        return post(null, "user/v1.0/registed", "phoneNo", phone, "verifiCode", code, "nickName", "Ann",
                "payPassword", pin("123456"), "confirmPayPassword", pin("123456"));
    }

    private JsonObject login(String phone, String code) throws IOException {
        return post(null, "user/v1.0/login", "phoneNo", phone, "verifiCode", code);
    }

    private static String pin(String pin) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(pin.getBytes(StandardCharsets.UTF_8));
            return Aes.encrypt(Aes.APP_SECRET, String.format("%032x", new BigInteger(1, md5)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String[] concat(String[] a, String... b) {
        String[] all = new String[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    private static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    private JsonObject get(String token, String path) throws IOException {
        return call(token, new Request.Builder().url(server.baseUrl() + path));
    }

    private JsonObject post(String token, String path, String... keysAndValues) throws IOException {
        Map<String, String> body = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) body.put(keysAndValues[i], keysAndValues[i + 1]);
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), gson.toJson(body));
        return call(token, new Request.Builder().url(server.baseUrl() + path).post(json));
    }

    private JsonObject call(String token, Request.Builder request) throws IOException {
        if (token != null) request.header("token", token);
        try (Response response = client.newCall(request.build()).execute()) {
            assertEquals(200, response.code());
            JsonObject answer = gson.fromJson(response.body().string(), JsonObject.class);
            assertNotNull(answer.get("code"));
            return answer;
        }
    }
}
