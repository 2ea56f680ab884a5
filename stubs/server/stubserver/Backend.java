/**
 * Stand-in for the app's backend: the state kept in memory (users, SMS codes, tokens, balances, orders, payment
 * records, messages, identity checks, uploads) and one method per endpoint, each answering from the request and
 * that state. Callers hold the lock of this object (StubServer does).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Backend {

    /** Money comes in only through scan vouchers, so a new user starts with RM 100.00 to be able to pay at all. */
    static final BigDecimal START_BALANCE = new BigDecimal("100.00");
    /** A pending order (bill, reload, assessment) can be confirmed this long after it was made, else 210. */
    static final long ORDER_TTL_MS = 15 * 60 * 1000L;
    /** An identity submission stays pending (authStatus 2) this long, then the stand-in approves it. */
    static final long REVIEW_MS = 2000L;
    static final BigDecimal MIN_WITHDRAWAL = new BigDecimal("10");

    private final Gson gson = new Gson();
    private final Random random = new SecureRandom();
    private final String baseUrl;
    private final Catalogue cat;
    private long seq = 1000;

    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<Long, User> usersById = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<Long, Mol> molOrders = new HashMap<>();
    private final Map<Long, Bill> mpspOrders = new HashMap<>();
    private final Map<Assessment, BigDecimal> assessmentPaid = new HashMap<>();
    private final Map<Long, TopUp> topUps = new HashMap<>();
    private final Set<String> usedVouchers = new HashSet<>();
    private final Map<Long, Transfer> transfers = new HashMap<>();
    private final Map<Long, Withdrawal> withdrawals = new HashMap<>();
    private final Map<Long, AuthInfo> auths = new HashMap<>();
    private final List<Ledger> ledger = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The code setLanguage last received, or 0. */
    int lastLanguage;

    Backend(String baseUrl) {
        this.baseUrl = baseUrl;
        try (Reader in = new InputStreamReader(catalogue(), StandardCharsets.UTF_8)) {
            cat = gson.fromJson(in, Catalogue.class);
        } catch (IOException e) {
            throw new IllegalStateException("catalogue.json unreadable", e);
        }
    }

    private static InputStream catalogue() throws IOException {
        InputStream in = Backend.class.getClassLoader().getResourceAsStream("catalogue.json");
        return in != null ? in : new FileInputStream(new File("stubs/server-data/catalogue.json"));
    }

    // ---- accessors for StubServer

    String lastSmsCode(String phoneNo) {
        return lastCodes.get(normalise(phoneNo));
    }

    void offerVersion(String versionName, int isforce) {
        cat.version.versionName = versionName;
        cat.version.isforce = isforce;
    }

    double balanceOf(String phoneNo) {
        User u = usersByPhone.get(normalise(phoneNo));
        if (u == null) throw new IllegalArgumentException("no user " + phoneNo);
        return u.balance.doubleValue();
    }

    byte[] file(String name) {
        return uploads.get(name);
    }

    // ---- SMS codes, sign-in, user

    Object sendLoginCode(Req r) throws ApiError {
        String phone = phone(r.arg(0));
        if (!usersByPhone.containsKey(phone)) throw new ApiError(404, "This phone number is not registered");
        sendCode(phone, "login");
        return null;
    }

    Object sendRegisterCode(Req r) throws ApiError {
        String phone = phone(r.arg(0));
        if (usersByPhone.containsKey(phone)) throw new ApiError(409, "This phone number is already registered");
        sendCode(phone, "register");
        return null;
    }

    Object sendChangePasswordCode(Req r) throws ApiError {
        sendCode(user(r).phoneNo, "password");
        return null;
    }

    private void sendCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** A code fits only the phone and purpose it was sent for, and only once. */
    private void useCode(String phone, String purpose, String code) throws ApiError {
        if (code == null || !code.equals(codes.get(purpose + ":" + phone))) {
            throw new ApiError(400, "Wrong verification code");
        }
        codes.remove(purpose + ":" + phone);
    }

    Object login(Req r) throws ApiError {
        Map<String, String> b = r.json();
        String phone = phone(b.get("phoneNo"));
        User u = usersByPhone.get(phone);
        if (u == null) throw new ApiError(404, "This phone number is not registered");
        useCode(phone, "login", b.get("verifiCode"));
        return session(u);
    }

    Object register(Req r) throws ApiError {
        Map<String, String> b = r.json();
        String phone = phone(b.get("phoneNo"));
        if (usersByPhone.containsKey(phone)) throw new ApiError(409, "This phone number is already registered");
        String nickName = required(b.get("nickName"), "Please enter a nickname");
        String pin = newPin(b);
        useCode(phone, "register", b.get("verifiCode"));
        User u = new User();
        u.id = ++seq;
        u.phoneNo = phone;
        u.nickName = nickName;
        u.payPwd = pin;
        u.balance = START_BALANCE;
        usersByPhone.put(phone, u);
        usersById.put(u.id, u);
        return session(u);
    }

    Object logout(Req r) {
        if (r.token() != null) tokens.remove(r.token());
        return null;
    }

    Object changePassword(Req r) throws ApiError {
        User u = user(r);
        Map<String, String> b = r.json();
        if (!u.phoneNo.equals(normalise(b.get("phoneNo")))) throw new ApiError(400, "This is not your phone number");
        String pin = newPin(b);
        useCode(u.phoneNo, "password", b.get("verifiCode"));
        u.payPwd = pin;
        return null;
    }

    /** payPassword and confirmPayPassword: AES of the PIN's md5 hex; the md5 hex is what is kept. */
    private static String newPin(Map<String, String> b) throws ApiError {
        String pin = decryptPin(b.get("payPassword"));
        if (pin == null || !pin.matches("[0-9a-f]{32}")) throw new ApiError(400, "Invalid pay password");
        if (!pin.equals(decryptPin(b.get("confirmPayPassword")))) throw new ApiError(400, "The pay passwords differ");
        return pin;
    }

    private static String decryptPin(String data) {
        return data == null ? null : Aes.decrypt(Aes.APP_SECRET, data);
    }

    private JsonObject session(User u) {
        String token = randomText(32);
        tokens.put(token, u);
        JsonObject o = userJson(u);
        o.addProperty("token", token);
        o.addProperty("appKey", Aes.encrypt(Aes.APP_SECRET, randomText(16)));
        return o;
    }

    private JsonObject userJson(User u) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.addProperty("auth", u.authStatus == 1);
        return o;
    }

    /** The token's user, else code 1. Also where a pending identity check gets its (automatic) review. */
    private User user(Req r) throws ApiError {
        User u = r.token() == null ? null : tokens.get(r.token());
        if (u == null) throw new ApiError(1, "Please log in");
        AuthInfo a = auths.get(u.id);
        if (a != null && a.status == 2 && System.currentTimeMillis() - a.submitted >= REVIEW_MS) {
            a.status = 1;
            u.authStatus = 1;
            message(u, 0, 0, 0, "Identity verified", "Your identity has been verified.");
        }
        return u;
    }

    Object getUser(Req r) throws ApiError {
        return userJson(user(r));
    }

    Object searchUser(Req r) throws ApiError {
        User me = user(r);
        User u = usersByPhone.get(phone(r.arg(0)));
        if (u == null) throw new ApiError(404, "User not found");
        if (u == me) throw new ApiError(400, "You cannot transfer to yourself");
        return party(u.id, u);
    }

    Object setLanguage(Req r) throws ApiError {
        User u = r.token() == null ? null : tokens.get(r.token());
        int language = (int) toLong(r.json().get("language"));
        if (language < 1 || language > 3) throw new ApiError(400, "Unknown language");
        if (u != null) u.language = language;
        lastLanguage = language;
        return null;
    }

    Object setNotify(Req r) throws ApiError {
        User u = user(r);
        int notify = (int) toLong(r.json().get("notify"));
        if (notify != 1 && notify != 2) throw new ApiError(400, "notify must be 1 or 2");
        u.notify = notify;
        return null;
    }

    // ---- catalogue

    Object homeCompanies(Req r) throws ApiError {
        List<Company> list = new ArrayList<>();
        for (String code : cat.home) list.add(company(code));
        return list;
    }

    /** businessType 1 keeps companies taking monthly bills, 2 those selling reloads, 0 all of the service type. */
    Object companies(Req r) throws ApiError {
        long serviceType = r.num(0), businessType = r.num(1);
        List<Company> list = new ArrayList<>();
        for (Company c : cat.companies) {
            if (c.serviceType == serviceType && (businessType == 0
                    || businessType == 1 && c.monthlyFee == 1 || businessType == 2 && c.recharge == 1)) {
                list.add(c);
            }
        }
        return list;
    }

    Object products(Req r) throws ApiError {
        user(r);
        String code = company(r.arg(0)).companyCode;
        List<Product> list = new ArrayList<>();
        for (Product p : cat.products) if (p.companyCode.equals(code)) list.add(p);
        return list;
    }

    Object checkVersion(Req r) throws ApiError {
        boolean newer = compareVersions(cat.version.versionName, r.arg(0)) > 0;
        JsonObject o = new JsonObject();
        o.addProperty("newVersion", newer ? 1 : 0);
        o.addProperty("isforce", newer ? cat.version.isforce : 0);
        o.addProperty("versionName", cat.version.versionName);
        o.addProperty("apkUrl", baseUrl + cat.version.apkUrl);
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private Company company(String code) throws ApiError {
        for (Company c : cat.companies) if (c.companyCode.equals(code)) return c;
        throw new ApiError(404, "Unknown company " + code);
    }

    private Product product(long id) throws ApiError {
        for (Product p : cat.products) if (p.id == id) return p;
        throw new ApiError(404, "Unknown product");
    }

    // ---- bills and reloads (MOL orders, source 3)

    Object initiateBillOrder(Req r) throws ApiError {
        User u = user(r);
        Map<String, String> b = r.json();
        Company c = company(b.get("companyCode"));
        if (c.monthlyFee != 1) throw new ApiError(400, c.companyCode + " takes no bill payments");
        String billNo = required(b.get("billNo"), "Please enter the account number");
        BigDecimal amount = money(b.get("totalAmount"));
        if (amount.compareTo(c.minAmount) < 0 || amount.compareTo(c.maxAmount) > 0) {
            throw new ApiError(400, "The amount must be between RM " + c.minAmount + " and RM " + c.maxAmount);
        }
        Mol o = newMol(u, c, 1);
        o.billNo = billNo;
        o.totalAmount = amount;
        o.payAmount = amount;
        return o;
    }

    Object initiateStock(Req r) throws ApiError {
        User u = user(r);
        Product p = product(toLong(r.json().get("productId")));
        Mol o = newMol(u, company(p.companyCode), 2);
        o.productId = p.id;
        o.billNo = p.productName;
        o.totalAmount = p.faceValue;
        o.payAmount = p.amount;
        return o;
    }

    private Mol newMol(User u, Company c, int businessType) {
        Mol o = new Mol();
        o.orderId = ++seq;
        o.orderNo = number("OD", o.orderId);
        o.userId = u.id;
        o.created = System.currentTimeMillis();
        o.businessType = businessType;
        o.companyName = c.companyName;
        o.accountName = u.nickName;
        o.orderStatus = 1;
        molOrders.put(o.orderId, o);
        return o;
    }

    Object confirmBillOrder(Req r) throws ApiError {
        return confirmMol(r, 1);
    }

    Object confirmStockOrder(Req r) throws ApiError {
        return confirmMol(r, 2);
    }

    private Mol confirmMol(Req r, int businessType) throws ApiError {
        User u = user(r);
        Map<String, String> b = r.json();
        Mol o = molOrders.get(toLongOr(b.get("id")));
        if (o == null || o.userId != u.id || o.businessType != businessType || !pending(o.orderStatus == 1, o.created)) {
            throw new ApiError(210, "The order has timed out");
        }
        pay(u, b.get("payPassword"), o.payAmount);
        o.orderStatus = 2;
        o.serialNo = number("SN", o.orderId);
        o.dealDate = now();
        if (businessType == 2) {
            o.pinNo = digits(16);
            o.instruction = product(o.productId).instruction.replace("PIN", o.pinNo);
        }
        record(u, 92, 3, businessType, o.orderId, o.orderNo, o.serialNo, o.payAmount.negate(), "1",
                "Payment successful", "Paid RM " + o.payAmount + " to " + o.companyName + " for " + o.billNo + ".");
        return o;
    }

    Object molDetail(Req r) throws ApiError {
        return own(molOrders.get(r.num(0)), user(r));
    }

    // ---- assessment tax (MPSP orders, source 1)

    Object billInfo(Req r) throws ApiError {
        User u = user(r);
        String code = r.arg(0), billNo = r.arg(1);
        Assessment a = null;
        for (Assessment x : cat.assessments) if (x.companyCode.equals(code) && x.billNo.equals(billNo)) a = x;
        if (a == null) throw new ApiError(404, "Unknown assessment account " + billNo);
        BigDecimal paid = assessmentPaid.containsKey(a) ? assessmentPaid.get(a) : BigDecimal.ZERO;
        Bill o = new Bill();
        o.id = (int) ++seq;
        o.orderId = o.id;
        o.orderNo = number("MP", o.id);
        o.userId = u.id;
        o.created = System.currentTimeMillis();
        o.account = a;
        o.billNo = a.billNo;
        o.companyCode = a.companyCode;
        o.companyName = company(a.companyCode).companyName;
        o.payerName = a.payerName;
        o.taxAddress = a.taxAddress;
        o.nickName = u.nickName;
        o.phoneNo = u.phoneNo;
        o.amount = a.amount;
        o.fullYearPayable = a.fullYearPayable;
        o.totalAmount = due(a.amount.add(a.fullYearPayable).subtract(paid));
        o.halfYearPayable = a.halfYearPayable;
        if (a.halfYearPayable != null) o.halfTotalAmount = due(a.amount.add(a.halfYearPayable).subtract(paid));
        o.paymentAmount = o.totalAmount;
        mpspOrders.put((long) o.id, o);
        return o;
    }

    Object saveAmount(Req r) throws ApiError {
        User u = user(r);
        Map<String, String> b = r.json();
        Bill o = pendingBill(u, b.get("id"));
        BigDecimal amount = money(b.get("amount"));
        if (amount.compareTo(o.totalAmount) > 0) throw new ApiError(400, "The amount due is RM " + o.totalAmount);
        o.goodsAmount = amount;
        o.payAmount = amount;
        return null;
    }

    Object confirmPayOrder(Req r) throws ApiError {
        User u = user(r);
        Map<String, String> b = r.json();
        Bill o = pendingBill(u, b.get("id"));
        if (o.payAmount == null) throw new ApiError(400, "Please enter the amount first");
        pay(u, b.get("payPassword"), o.payAmount);
        o.status = 2;
        o.serialNo = number("SN", o.id);
        o.payDate = now();
        o.dealDate = o.payDate;
        BigDecimal paid = assessmentPaid.containsKey(o.account) ? assessmentPaid.get(o.account) : BigDecimal.ZERO;
        assessmentPaid.put(o.account, paid.add(o.goodsAmount));
        record(u, 92, 1, 0, o.id, o.orderNo, o.serialNo, o.payAmount.negate(), "1",
                "Payment successful", "Paid RM " + o.payAmount + " assessment tax for " + o.billNo + ".");
        return null;
    }

    private Bill pendingBill(User u, String id) throws ApiError {
        Bill o = mpspOrders.get(toLongOr(id));
        if (o == null || o.userId != u.id || !pending(o.status == 1, o.created)) {
            throw new ApiError(210, "The order has timed out");
        }
        return o;
    }

    Object mpspDetail(Req r) throws ApiError {
        return own(mpspOrders.get(r.num(0)), user(r));
    }

    // ---- wallet: top-ups (91), transfers (93), withdrawals (94)

    /** Body {"qrCode": scanned text}: redeems one of the catalogue's vouchers, once. */
    Object scanQrcodeRecharge(Req r) throws ApiError {
        User u = user(r);
        String code = required(r.json().get("qrCode"), "Please scan a QR code");
        Voucher v = null;
        for (Voucher x : cat.vouchers) if (x.code.equals(code)) v = x;
        if (v == null) throw new ApiError(404, "Unknown QR code");
        if (!usedVouchers.add(code)) throw new ApiError(409, "This QR code has already been used");
        u.balance = u.balance.add(v.amount);
        TopUp t = new TopUp();
        t.id = ++seq;
        t.userId = u.id;
        t.orderNo = number("TU", t.id);
        t.serialNo = number("SN", t.id);
        t.companyName = v.channel;
        t.dealDate = now();
        t.amount = v.amount;
        t.balance = u.balance;
        t.phoneNo = u.phoneNo;
        topUps.put(t.id, t);
        record(u, 91, 91, 0, t.id, t.orderNo, t.serialNo, v.amount, "1",
                "Top-up successful", "RM " + v.amount + " added to your wallet at " + v.channel + ".");
        return t;
    }

    Object scanLoginRecharge(Req r) throws ApiError {
        scanQrcodeRecharge(r);
        return null;
    }

    Object rechargeDetail(Req r) throws ApiError {
        return own(topUps.get(r.num(0)), user(r));
    }

    Object confirmTransfer(Req r) throws ApiError {
        User u = user(r);
        Map<String, String> b = r.json();
        User to = usersById.get(toLongOr(b.get("receiveUserId")));
        if (to == null) throw new ApiError(404, "User not found");
        if (to == u) throw new ApiError(400, "You cannot transfer to yourself");
        BigDecimal amount = money(b.get("amount"));
        pay(u, b.get("payPassword"), amount);
        to.balance = to.balance.add(amount);
        Transfer t = new Transfer();
        t.id = ++seq;
        t.from = u;
        t.to = to;
        t.amount = amount;
        t.serialNo = number("SN", t.id);
        t.createDate = now();
        transfers.put(t.id, t);
        record(u, 93, 93, 0, t.id, t.serialNo, t.serialNo, amount.negate(), "1",
                "Transfer sent", "RM " + amount + " sent to " + to.nickName + ".");
        record(to, 93, 93, 0, t.id, t.serialNo, t.serialNo, amount, "1",
                "Transfer received", "RM " + amount + " received from " + u.nickName + ".");
        return transferJson(t, u);
    }

    Object getTransfer(Req r) throws ApiError {
        User u = user(r);
        Transfer t = transfers.get(r.num(0));
        if (t == null || t.from != u && t.to != u) throw new ApiError(404, "Not found");
        return transferJson(t, u);
    }

    /** As the viewer sees it: nickName and phoneNo are the other party's. */
    private JsonObject transferJson(Transfer t, User viewer) {
        JsonObject o = party(t.id, viewer == t.from ? t.to : t.from);
        o.add("amount", gson.toJsonTree(t.amount));
        o.addProperty("createDate", t.createDate);
        o.addProperty("serialNo", t.serialNo);
        return o;
    }

    private static JsonObject party(long id, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("nickName", u.nickName);
        o.addProperty("phoneNo", u.phoneNo);
        return o;
    }

    /** The payout is made by hand later, so a withdrawal stays "processing" (status 3). No fee. */
    Object confirmWithdrawal(Req r) throws ApiError {
        User u = user(r);
        Map<String, String> b = r.json();
        Withdrawal w = new Withdrawal();
        w.bankName = required(b.get("bankName"), "Please enter the bank name");
        w.accountName = required(b.get("accountName"), "Please enter the account name");
        w.bankAddress = required(b.get("bankAddress"), "Please enter the bank address");
        w.bankAccount = required(b.get("bankAccount"), "Please enter the bank account");
        w.amount = money(b.get("amount"));
        if (w.amount.compareTo(MIN_WITHDRAWAL) < 0) throw new ApiError(400, "The least you can withdraw is RM 10");
        pay(u, b.get("payPassword"), w.amount);
        w.id = ++seq;
        w.userId = u.id;
        w.serialNo = number("SN", w.id);
        w.createDate = now();
        withdrawals.put(w.id, w);
        record(u, 94, 94, 0, w.id, w.serialNo, w.serialNo, w.amount.negate(), "3",
                "Withdrawal submitted", "RM " + w.amount + " to " + w.bankName + " " + w.bankAccount + " is being processed.");
        return w;
    }

    Object getWithdrawal(Req r) throws ApiError {
        return own(withdrawals.get(r.num(0)), user(r));
    }

    /** 212 for a wrong pay password, 213 for a balance below the amount; else the amount is taken. */
    private static void pay(User u, String payPassword, BigDecimal amount) throws ApiError {
        if (!u.payPwd.equals(decryptPin(payPassword))) throw new ApiError(212, "Wrong pay password");
        if (u.balance.compareTo(amount) < 0) throw new ApiError(213, "Your balance is too low");
        u.balance = u.balance.subtract(amount);
    }

    // ---- payment records and messages

    /** A payment record (PayListEntity: id is the business record's) and its message. */
    private void record(User u, int changeType, int source, int businessType, long id, String orderNo, String serialNo,
                        BigDecimal amount, String status, String title, String content) {
        Ledger l = new Ledger();
        l.serialId = ledger.size() + 1;
        l.userId = u.id;
        l.id = id;
        l.orderNo = orderNo;
        l.serialNo = serialNo;
        l.changeType = changeType;
        l.source = source;
        l.businessType = businessType;
        l.amount = amount;
        l.status = status;
        l.description = title;
        l.createDate = now();
        ledger.add(l);
        message(u, source, businessType, id, title, content);
    }

    private void message(User u, int source, int businessType, long orderId, String title, String content) {
        Message m = new Message();
        m.id = messages.size() + 1;
        m.userId = u.id;
        m.source = source;
        m.businessType = businessType;
        m.orderId = orderId;
        m.title = title;
        m.content = content;
        m.balance = u.balance;
        m.createDate = now();
        messages.add(m);
    }

    Object paylist(Req r) throws ApiError {
        return page(ledger, user(r), r);
    }

    Object messageList(Req r) throws ApiError {
        return page(messages, user(r), r);
    }

    /** Newest first; pageNo from 1. */
    private static <T extends Owned> List<T> page(List<T> all, User u, Req r) throws ApiError {
        long pageNo = r.num(0), pageSize = r.num(1);
        if (pageNo < 1 || pageSize < 1) throw new ApiError(400, "Invalid page");
        List<T> mine = new ArrayList<>();
        for (T t : all) if (t.userId == u.id) mine.add(t);
        Collections.reverse(mine);
        int from = (int) Math.min(mine.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(mine.subList(from, (int) Math.min(mine.size(), from + pageSize)));
    }

    Object serialDetail(Req r) throws ApiError {
        User u = user(r);
        long serialId = r.num(0);
        Ledger l = own(serialId >= 1 && serialId <= ledger.size() ? ledger.get((int) serialId - 1) : null, u);
        Bill o = new Bill();
        o.id = (int) l.id;
        o.status = "1".equals(l.status) ? 2 : 1;
        o.orderNo = l.orderNo;
        o.serialNo = l.serialNo;
        o.payDate = l.createDate;
        o.payAmount = l.amount.abs();
        o.goodsAmount = o.payAmount;
        o.totalAmount = o.payAmount;
        return o;
    }

    Object unreadCount(Req r) throws ApiError {
        User u = user(r);
        int count = 0;
        for (Message m : messages) if (m.userId == u.id && m.status == 0) count++;
        JsonObject o = new JsonObject();
        o.addProperty("count", count);
        o.add("balance", gson.toJsonTree(u.balance));
        o.addProperty("getbalance", true);
        return o;
    }

    Object readOne(Req r) throws ApiError {
        User u = user(r);
        long id = toLongOr(r.json().get("id"));
        own(id >= 1 && id <= messages.size() ? messages.get((int) id - 1) : null, u).status = 1;
        return null;
    }

    // ---- identity verification and uploads

    Object upload(Req r) throws ApiError {
        user(r);
        Req.Part part = r.part("file");
        if (part == null) throw new ApiError(400, "No file");
        String name = (++seq) + "_" + part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, part.bytes);
        JsonObject o = new JsonObject();
        o.addProperty("filename", name);
        o.addProperty("url", baseUrl + "files/" + name);
        return o;
    }

    Object saveAuthInfo(Req r) throws ApiError {
        User u = user(r);
        AuthInfo pending = auths.get(u.id);
        if (pending != null && pending.status == 2) throw new ApiError(409, "Your identity check is already under review");
        Map<String, String> b = r.json();
        AuthInfo a = new AuthInfo();
        a.userName = required(b.get("userName"), "Please enter your name");
        a.idNo = required(b.get("idNo"), "Please enter the ID number");
        a.idType = (int) toLong(b.get("idType"));
        if (a.idType != 1 && a.idType != 2) throw new ApiError(400, "Unknown ID type");
        a.idFrontUrl = uploaded(b.get("idFrontUrl"));
        a.idReverseUrl = uploaded(b.get("idReverseUrl"));
        a.status = 2;
        a.submitted = System.currentTimeMillis();
        auths.put(u.id, a);
        u.authStatus = 2;
        return null;
    }

    private String uploaded(String url) throws ApiError {
        String prefix = baseUrl + "files/";
        if (url == null || !url.startsWith(prefix) || !uploads.containsKey(url.substring(prefix.length()))) {
            throw new ApiError(400, "Please upload both photos of the ID");
        }
        return url;
    }

    Object getAuth(Req r) throws ApiError {
        AuthInfo a = auths.get(user(r).id);
        if (a == null) throw new ApiError(404, "No identity information submitted");
        return a;
    }

    // ---- helpers

    /** Digits only; a national leading 0 after the 2-digit country code (60, 62, 65, 66) is dropped. */
    static String normalise(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 3 && d.matches("(60|62|65|66)0.*") ? d.substring(0, 2) + d.substring(3) : d;
    }

    private static String phone(String raw) throws ApiError {
        String phone = normalise(raw);
        if (phone.length() < 6) throw new ApiError(400, "Invalid phone number");
        return phone;
    }

    private static String required(String value, String message) throws ApiError {
        if (value == null || value.trim().isEmpty()) throw new ApiError(400, message);
        return value.trim();
    }

    /** A positive amount of at most 2 decimals. */
    static BigDecimal money(String text) throws ApiError {
        try {
            BigDecimal d = new BigDecimal(text.trim());
            if (d.signum() <= 0 || d.scale() > 2) throw new ApiError(400, "Invalid amount");
            return d.setScale(2);
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiError(400, "Invalid amount");
        }
    }

    static long toLong(String text) throws ApiError {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiError(400, "Invalid number " + text);
        }
    }

    private static long toLongOr(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static <T extends Owned> T own(T t, User u) throws ApiError {
        if (t == null || t.userId != u.id) throw new ApiError(404, "Not found");
        return t;
    }

    private static boolean pending(boolean open, long created) {
        return open && System.currentTimeMillis() - created < ORDER_TTL_MS;
    }

    private static BigDecimal due(BigDecimal amount) {
        return amount.signum() < 0 ? BigDecimal.ZERO.setScale(2) : amount.setScale(2);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String number(String prefix, long id) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    private String randomText(int n) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(chars.charAt(random.nextInt(chars.length())));
        return s.toString();
    }

    // ---- state records; the fields are the JSON keys the app reads, transient ones stay inside

    static class Owned {
        transient long userId;
    }

    static final class User {
        long id;
        String phoneNo;
        String nickName;
        BigDecimal balance;
        int authStatus;
        int notify = 1;
        int language = 1;
        transient String payPwd;
    }

    /** MolEntity. */
    static final class Mol extends Owned {
        long orderId;
        String orderNo, billNo, accountName, companyName, instruction, pinNo, serialNo, dealDate;
        BigDecimal totalAmount, payAmount;
        int orderStatus;
        transient long created, productId;
        transient int businessType;
    }

    /** BillInfoEntity: assessment order; also the shape of getSerialDetail. */
    static final class Bill extends Owned {
        int id;
        long orderId;
        String orderNo, billNo, companyCode, companyName, payerName, taxAddress, nickName, phoneNo, serialNo, payDate,
                dealDate, desc = "";
        BigDecimal amount, totalAmount, fullYearPayable, halfYearPayable, halfTotalAmount, paymentAmount, goodsAmount,
                payAmount;
        int status = 1, activityValid, luckyDraw = 1;
        transient long created;
        transient Assessment account;
    }

    /** BillInfoEntity (getRechargeDetail) and RechargeEntity. */
    static final class TopUp extends Owned {
        long id;
        String orderNo, companyName, dealDate, serialNo, phoneNo;
        BigDecimal amount, balance;
        int status = 2;
    }

    static final class Transfer {
        long id;
        User from, to;
        BigDecimal amount;
        String serialNo, createDate;
    }

    /** WithDrawalEntity. */
    static final class Withdrawal extends Owned {
        long id;
        String bankName, bankAccount, bankAddress, accountName, serialNo, createDate, description = "",
                statusStr = "Processing";
        BigDecimal amount, serviceAmount = new BigDecimal("0.00");
        int status = 3;
    }

    /** PayListEntity; serialId is the record's own key. */
    static final class Ledger extends Owned {
        long id, serialId;
        String orderNo, serialNo, createDate, status, description;
        int changeType, source, businessType;
        BigDecimal amount;
    }

    /** MessageEntity; status 0 unread, 1 read. */
    static final class Message extends Owned {
        long id, orderId;
        String title, content, createDate;
        int status, source, businessType;
        BigDecimal balance;
    }

    /** AuthEntity; status 2 pending, 1 approved. */
    static final class AuthInfo {
        String userName, idNo, idFrontUrl, idReverseUrl, description = "";
        int idType, status;
        transient long submitted;
    }

    // ---- catalogue.json

    static final class Catalogue {
        Version version;
        List<String> home;
        List<Company> companies;
        List<Product> products;
        List<Assessment> assessments;
        List<Voucher> vouchers;
    }

    static final class Version {
        String versionName, apkUrl;
        int isforce;
    }

    /** CompanyEntity (companyName is extra). */
    static final class Company {
        String companyCode, companyName, logoUrl;
        int serviceType, monthlyFee, recharge, source;
        BigDecimal minAmount, maxAmount;
    }

    /** MolProductEntity: amount is the price charged, faceValue the credit bought. */
    static final class Product {
        long id;
        String companyCode, productName, description, instruction;
        BigDecimal faceValue, amount;
    }

    static final class Assessment {
        String companyCode, billNo, payerName, taxAddress;
        BigDecimal amount, fullYearPayable, halfYearPayable;
    }

    static final class Voucher {
        String code, channel;
        BigDecimal amount;
    }
}
