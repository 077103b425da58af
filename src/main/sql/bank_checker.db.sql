-- Asset "bank_checker.db": one row per bank. QUAVINOR_BankActivity reads "select * from tbl_bank"
-- by index: 0 code, 1 name, 2 customer-care number, 3 balance-enquiry (missed call) number,
-- 4 image (drawable name; the grid shows btnbank for every bank).
CREATE TABLE tbl_bank (
    code TEXT NOT NULL,
    name TEXT NOT NULL,
    customer_care TEXT NOT NULL,
    balance_enquiry TEXT NOT NULL,
    image TEXT NOT NULL
);
INSERT INTO tbl_bank VALUES
('SBI', 'State Bank of India', '18001234', '09223766666', 'btnbank'),
('HDFC', 'HDFC Bank', '18002026161', '18002703333', 'btnbank'),
('ICICI', 'ICICI Bank', '18001080', '9594612612', 'btnbank'),
('AXIS', 'Axis Bank', '18604195555', '18004195959', 'btnbank'),
('PNB', 'Punjab National Bank', '18001802222', '18001802223', 'btnbank'),
('BOB', 'Bank of Baroda', '18002584455', '8468001111', 'btnbank'),
('KOTAK', 'Kotak Mahindra Bank', '18602662666', '18002740110', 'btnbank'),
('CANARA', 'Canara Bank', '18004250018', '09015483483', 'btnbank'),
('UNION', 'Union Bank of India', '18002222244', '09223008586', 'btnbank');
