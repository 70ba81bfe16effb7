-- つぶやき（chapter11）のデータベース
CREATE DATABASE IF NOT EXISTS tsubuyaki CHARACTER SET utf8mb4;
-- 列の順序は INSERT INTO TSUBUYAKI VALUES(名前, つぶやき, 日時) に合わせる
CREATE TABLE IF NOT EXISTS tsubuyaki.TSUBUYAKI (
	NAME VARCHAR(100) NOT NULL,
	TSUBUYAKI VARCHAR(1000) NOT NULL,
	DATE DATETIME NOT NULL
);
-- chapter11.dao.DAOBase は root / password で接続する（システムの root はソケット認証のまま）
ALTER USER 'root'@'localhost' IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('password');

-- chapter8 のデータベースと接続ユーザー
CREATE DATABASE IF NOT EXISTS sampledb CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'user'@'localhost' IDENTIFIED BY 'password';
GRANT ALL PRIVILEGES ON sampledb.* TO 'user'@'localhost';
